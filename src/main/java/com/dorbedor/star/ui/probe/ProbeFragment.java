/*
 * Shows the probe tab as a vertical list built from one Statistics response loaded through
 * AlbumRepository. The inner adapter turns that response into two row kinds: one row per Info
 * entry, followed by a single summary row that holds the whole index_infos list. Each row kind
 * binds to its own item layout. Tapping a row opens a screen chosen by the row's payload type, so
 * the click handler and bindStatistics must agree on what each row carries.
 */
package com.dorbedor.star.ui.probe;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragmentProbeBinding;
import com.dorbedor.star.databinding.ItemArtistChannelIndexInfoBinding;
import com.dorbedor.star.databinding.ItemArtistChannelInfoBinding;
import com.dorbedor.star.model.api.AlbumRepository;
import com.dorbedor.star.model.bean.IndexInfo;
import com.dorbedor.star.model.bean.Info;
import com.dorbedor.star.model.bean.Statistics;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.ui.BaseBindingFragment;
import com.dorbedor.star.ui.adapter.BaseAdapter2;
import com.dorbedor.star.ui.adapter.BindingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 侦测
 */
public class ProbeFragment extends BaseBindingFragment<FragmentProbeBinding> {
    public ObservableBoolean loading = new ObservableBoolean(false);
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE rather than GONE, so the back arrow still takes up its space in the top bar
        // layout.
        topBarBinding.back.setVisibility(View.INVISIBLE);
        binding.topBar.setTitle(getString(R.string.probe_fragment_normal_title));

        Adapter albumAdapter = new Adapter();
        binding.albumRecyclerView.setAdapter(albumAdapter);
        binding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Adapter madapter = (Adapter)adapter;
                // Rows are dispatched by payload type. Info rows pass their channel to
                // ChannelDetailActivity, and the summary row passes the index_infos list. If that
                // list was null in the response, neither test matches and the tap does nothing.
                if(madapter.getItem(i).item instanceof Info)
                    openActivity(ChannelDetailActivity.class,
                        ((Info) madapter.getItem(i).item).channel);
                else if(madapter.getItem(i).item instanceof List)
                    openActivity(PopularFeelingsActivity.class, madapter.getItem(i).item);
            }
        });
        // The adapter is filled only when the request succeeds. Errors go to
        // ApiClient.ignoreErrors, so a failed load leaves the list as it was.
        getModel(AlbumRepository.class).loadStatistics()
            .compose(bindToLifecycle())
            .subscribe(new Consumer<Statistics>() {
                @Override
                public void accept(Statistics statistics) throws Exception {
                    albumAdapter.bindStatistics(statistics);
                }
            }, ApiClient.ignoreErrors);
    }

    private class Adapter extends BaseAdapter2<Info, ArrayList<IndexInfo>, ItemArtistChannelInfoBinding, ItemArtistChannelIndexInfoBinding> {
        /**
         * Returns the data of the first entry in the first IndexInfo whose channel matches. It
         * returns 0 for a null list, for no matching channel, or for a match whose infos are null
         * or empty.
         */
        protected int getIndexValue(List<IndexInfo> indexInfos, String channel){
            if(indexInfos == null) return 0;
            for(IndexInfo indexInfo : indexInfos){
                if(indexInfo.channel.equals(channel))
                    return (indexInfo.infos==null||indexInfo.infos.size()==0)?0:indexInfo.infos.get(0).data;
            }
            return 0;
        }

        protected void setColorSpan(TextView textView, int color, int start, int length){
            // Builds on the view's current text, and SpannableString copies any spans already on
            // it, so a second call keeps the first colored range alongside the new one.
            Spannable sp = new SpannableString(textView.getText());
            sp.setSpan(new ForegroundColorSpan(color), start, start + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        }
        void bindStatistics(Statistics statistics) {
            // A missing response, or one with both lists null, clears the list. Otherwise the
            // summary row is always appended after the Info rows, even when index_infos is null,
            // and onBind2 then shows 0 for both values.
            if (statistics == null || (statistics.index_infos == null && statistics.infos == null)) {
                setNewData(null);
            } else {
                setNewData(BindingItem.wrapAll(statistics.infos, ItemArtistChannelInfoBinding.class));
                addData(new BindingItem(statistics.index_infos, ItemArtistChannelIndexInfoBinding.class));
            }
        }
        @Override
        public void onBind1(ItemArtistChannelInfoBinding binding, Info data) {
            binding.logo.setImageResource(data.channelLogo());
            binding.channelName.setText(data.channelName());
            binding.statisticInfo.setText(String.format(ProbeFragment.this.getString(R.string.probe_fragment_channel_stat_info), data.albums_count, data.songs_count));
            binding.statisticInfo.setText(String.format(ProbeFragment.this.getString(R.string.probe_fragment_channel_stat_info), data.albums_count, data.songs_count));
            // The offsets are character positions in the formatted text, so they only line up
            // while the string resource keeps its layout. Example: albums_count 12 colors
            // characters 2 to 3, and the next span starts at 2+2+7=11, covering as many characters
            // as songs_count has digits.
            setColorSpan(binding.statisticInfo, data.channelColor(binding.statisticInfo), 2, String.valueOf(data.albums_count).length());
            setColorSpan(binding.statisticInfo, data.channelColor(binding.statisticInfo), 2+String.valueOf(data.albums_count).length()+7, String.valueOf(data.songs_count).length());
        }

        @Override
        public void onBind2(ItemArtistChannelIndexInfoBinding binding, ArrayList<IndexInfo> data) {
            binding.logo.setText(R.string.probe_fragment_channel_logo_pf);
            binding.channelName.setText(R.string.probe_fragment_channel_name_pf);
            binding.statisticInfo.setText(String.format(ProbeFragment.this.getString(R.string.probe_fragment_channel_pf_stat_info),
                getIndexValue(data, "sougou"), getIndexValue(data, "sougou_weixin")));
        }
    }
}
