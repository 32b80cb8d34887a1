/*
 * Shows one album as a header with cover, name and non-empty info rows, followed by a numbered
 * song list. onCreate reads the album from the intent, builds the adapter, whose constructor fills
 * the header from that album, and then requests the full album detail. The result replaces the
 * album field and feeds its songs to the adapter. The header is filled only once, from the
 * intent's album, so the loaded detail changes only the song rows and the header's song-list
 * label.
 */
package com.dorbedor.star.ui.album;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ActivityAlbumDetailBinding;
import com.dorbedor.star.databinding.ItemAlbumDetailHeadBinding;
import com.dorbedor.star.databinding.ItemAlbumInfoPieceBinding;
import com.dorbedor.star.databinding.ItemAlbumSongBinding;
import com.dorbedor.star.model.api.AlbumRepository;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.Song;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.network.ImageLoader;
import com.dorbedor.star.ui.BaseBindingActivity;
import com.dorbedor.star.ui.adapter.BindingAdapter;
import com.dorbedor.star.ui.adapter.BindingViewHolder;
import com.dorbedor.star.ui.extras.BundleArgs;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 专辑详情页面
 *
 */
@BundleArgs("album")
public class AlbumDetailActivity extends BaseBindingActivity<ActivityAlbumDetailBinding> {
    /**
     * Set from the intent before the adapter is built, because the adapter's constructor reads it;
     * it is later replaced by the loaded album.
     */
    private Album album;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        album = (Album) getIntent().getSerializableExtra("album");
        topBarBinding.setTextColor(Color.parseColor("#222222"));
        topBarBinding.setTitle("专辑详情");
        // The activity root is passed only as the parent for inflating the header with layout
        // params; the header is not attached to it.
        final Adapter adapter = new Adapter((ViewGroup) binding.getRoot());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Errors from loadAlbumDetail go to ApiClient.ignoreErrors, leaving the header as it was
        // built from the intent's album.
        getModel(AlbumRepository.class)
                .loadAlbumDetail(album)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Album>() {
                    @Override
                    public void accept(Album album) throws Exception {
                        AlbumDetailActivity.this.album = album;
                        adapter.setNewData(AlbumDetailActivity.this.album.songs);
                    }
                }, ApiClient.ignoreErrors);
    }

    /**
     * With a single binding type argument at index 1, every song row uses view type 1 and
     * ItemAlbumSongBinding.
     */
    class Adapter extends BindingAdapter<Song, ItemAlbumSongBinding> {
        final ItemAlbumDetailHeadBinding headerBinding;

        Adapter(ViewGroup parent) {
            // Inflated with attachToRoot false and handed to setHeaderView, which places it above
            // the songs and offsets song positions by getHeaderLayoutCount().
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_album_detail_head, parent, false);
            setHeaderView(headerBinding.getRoot());
            getModel(ImageLoader.class).load(headerBinding.albumCover, album.channel_pic_url);
            headerBinding.name.setText(album.channel_album_name);
            // Rows are appended in call order, and any piece whose content is empty is left out.
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_artist,
                    album.channel_artist_name);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_type,
                    album.channel_type);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_edition,
                    album.channel_edition);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_genre,
                    album.channel_genre);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_language,
                    album.channel_language);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_release_date,
                    album.channel_release_date);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_company,
                    album.releaseCompany());
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_territory,
                    album.channel_release_territory);
            addInfoPiece(headerBinding.albumInfoContainer, R.string.album_detail_label_brief,
                    album.channel_description);
        }

        void addInfoPiece(ViewGroup parent, int labelId, String content) {
            // TextUtils.isEmpty treats null and "" alike, so a missing field adds no row.
            if (!TextUtils.isEmpty(content)) {
                ItemAlbumInfoPieceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_album_info_piece, parent, false);
                binding.label.setText(labelId);
                binding.content.setText(content);
                parent.addView(binding.getRoot());
            }
        }

        @Override
        public void onBind(BindingViewHolder holder, ItemAlbumSongBinding binding, Song song) {
            // The number is holder.getLayoutPosition() + 1 minus the header count. With one header,
            // getLayoutPosition() returning 3 shows 3.
            binding.name.setText(String.format(binding.getRoot().getResources()
                    .getString(R.string.channel_detail_song_name), holder.getLayoutPosition() + 1 - getHeaderLayoutCount(),
                    song.channel_song_name));
        }

        @Override
        public void setNewData(List<Song> data) {
            // The songs are set first. The header label is then shown for a non-empty list and
            // hidden for a null or empty one, so the header never announces an empty song list.
            super.setNewData(data);
            if (data == null || data.size() == 0) {
                headerBinding.songListLabel.setVisibility(View.GONE);
            } else {
                headerBinding.songListLabel.setVisibility(View.VISIBLE);
            }
        }
    }
}
