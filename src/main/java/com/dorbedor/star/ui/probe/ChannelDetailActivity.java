/*
 * Shows one music channel's albums as a horizontal header strip of album cards above a ViewPager
 * with one song-list page per album. onCreate themes the window and header from the channel id in
 * the intent, links header taps to page changes, and loads the album list, which the header
 * adapter and the pager then share through the albums field. Each page loads its album's details
 * the first time it is built. IndicatorPageListener keeps the header strip and a sliding indicator
 * view in step with pager drags, using two IndicatorOffset snapshots taken when each drag starts
 * and read on every scroll callback.
 */
package com.dorbedor.star.ui.probe;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ActivityChannelDetailBinding;
import com.dorbedor.star.databinding.ItemArtistChannelAlbumBinding;
import com.dorbedor.star.model.api.AlbumRepository;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.Info;
import com.dorbedor.star.model.bean.ListObject;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.network.ImageLoader;
import com.dorbedor.star.ui.BaseBindingActivity;
import com.dorbedor.star.ui.adapter.BindingAdapter;
import com.dorbedor.star.ui.adapter.BindingViewHolder;
import com.dorbedor.star.ui.dialog.ContactUsDialog;
import com.dorbedor.star.ui.extras.BundleArgs;
import com.dorbedor.star.util.ScreenUtils;

import java.util.List;

@BundleArgs("channel")
public class ChannelDetailActivity extends BaseBindingActivity<ActivityChannelDetailBinding> {

    /**
     * Channel id read from the "channel" intent extra; it picks the theme in onCreate and the
     * album list to load.
     */
    private int channelId;
    /**
     * Null until loadChannelAlbums delivers; the same list object is handed to headAdapter, so
     * albums.set in instantiateItem writes into the header's data too.
     */
    private List<Album> albums;

    public void onClick(View v) {
        if (v.getId() == R.id.contact_us) {
            ContactUsDialog.show(getSupportFragmentManager(), this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is dereferenced directly, so the activity must be started with a "channel"
        // int extra; a missing key yields 0 from getInt.
        channelId = getIntent().getExtras().getInt("channel");
        topBarBinding.logo.setVisibility(View.VISIBLE);

        // An id matching none of these branches leaves the layout's default background, logo image
        // and title; the last five branches share a fixed window color and the same header
        // background.
        if (channelId == Info.CH_BAIDU) {
            getWindow().setBackgroundDrawableResource(R.color.bg_channel_detail_baidu);
            binding.headCard.setBackgroundResource(R.drawable.bg_channel_baidu);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_baidu_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_baidu));
        } else if (channelId == Info.CH_NETEASE) {
            getWindow().setBackgroundDrawableResource(R.color.bg_channel_detail_netease);
            binding.headCard.setBackgroundResource(R.drawable.bg_channel_netease);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_netease_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_netease));
        } else if (channelId == Info.CH_QQ) {
            getWindow().setBackgroundDrawableResource(R.color.bg_channel_detail_qq);
            binding.headCard.setBackgroundResource(R.drawable.bg_channel_qq);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_qq_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_qq));
        } else if (channelId == Info.CH_XIAMI) {
            getWindow().setBackgroundDrawableResource(R.color.bg_channel_detail_xiami);
            binding.headCard.setBackgroundResource(R.drawable.bg_channel_xiami);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_xiami_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_xiami));
        } else if (channelId == Info.CH_ITUNES) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0183FE")));
            binding.headCard.setBackgroundResource(R.drawable.bg_blue_main_reverse);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_itunes_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_itunes));
        } else if (channelId == Info.CH_KKBOX) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0183FE")));
            binding.headCard.setBackgroundResource(R.drawable.bg_blue_main_reverse);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_kkbox_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_kkbox));
        } else if (channelId == Info.CH_OMUSIC) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0183FE")));
            binding.headCard.setBackgroundResource(R.drawable.bg_blue_main_reverse);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_omusic_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_omusic));
        } else if (channelId == Info.CH_MYMUSIC) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0183FE")));
            binding.headCard.setBackgroundResource(R.drawable.bg_blue_main_reverse);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_mymusic_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_mymusic));
        } else if (channelId == Info.CH_SPOTIFY) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0183FE")));
            binding.headCard.setBackgroundResource(R.drawable.bg_blue_main_reverse);
            topBarBinding.logo.setImageResource(R.drawable.channel_logo_spotify_w);
            topBarBinding.setTitle(getString(R.string.channel_detail_title_spotify));
        }

        final HeadAdapter headAdapter = new HeadAdapter();
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a header card jumps the pager to that album with a smooth scroll;
                // tapping the card already shown does nothing.
                if (position != binding.viewpager.getCurrentItem()) binding.viewpager.setCurrentItem(position, true);
            }
        });
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.headCard.setLayoutManager(headLayoutManager);
        binding.headCard.setAdapter(headAdapter);
        binding.headCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The indicator lives outside the RecyclerView, so it is shifted by -dx to stay
                // over the same card while the strip scrolls; for example a 30 px scroll to the
                // left (dx = 30) moves it 30 px left.
                binding.indicator.setX(binding.indicator.getX() - dx);
            }
        });

        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Page count follows the header's album count; the adapter's empty-view row is
                // subtracted so a placeholder never becomes a page.
                return headAdapter.getItemCount() - headAdapter.getEmptyViewCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The inflated list is both added to the container and returned, which the
                // identity check below and the removeView in destroyItem rely on.
                final RecyclerView pageList = (RecyclerView) getLayoutInflater().inflate(R.layout.item_artist_channel_detail_page, container, false);
                container.addView(pageList);
                // Relies on albums being set before any page exists; the count stays tied to
                // headAdapter, which only receives data in the load callback below.
                final Album album = albums.get(position);

                pageList.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false));
                // Details are fetched only once per album: the loaded Album replaces the entry at
                // this position, so a page rebuilt later finds songs already set and binds
                // straight away.
                if (album.songs == null) {
                    // bindToLifecycle ends the request with the activity; on error
                    // ApiClient.ignoreErrors receives it and the page keeps an empty list with no
                    // adapter.
                    getModel(AlbumRepository.class).loadAlbumDetail(album)
                            .compose(ChannelDetailActivity.this.bindToLifecycle())
                            .subscribe(new Consumer<Album>() {
                                @Override
                                public void accept(Album detail) throws Exception {
                                    albums.set(position, detail);
                                    pageList.setAdapter(new ChannelAlbumDetailAdapter(pageList, detail));
                                }
                            }, ApiClient.ignoreErrors);
                } else {
                    pageList.setAdapter(new ChannelAlbumDetailAdapter(pageList, album));
                }
                return pageList;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new IndicatorPageListener(binding.viewpager, headLayoutManager, binding.indicator));

        getModel(AlbumRepository.class).loadChannelAlbums(channelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListObject>() {
                    @Override
                    public void accept(ListObject object) throws Exception {
                        // albums must be assigned before notifyDataSetChanged, because the pager
                        // reads it in instantiateItem as soon as the new count is seen.
                        albums = object.albums;
                        headAdapter.setNewData(albums);
                        adapter.notifyDataSetChanged();
                        // With no albums the empty placeholders replace the strip and the
                        // indicator is hidden but keeps its layout space.
                        if (albums.size() == 0) {
                            binding.emptyHeadView.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.indicator.setVisibility(View.INVISIBLE);
                        } else {
                            binding.emptyHeadView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.GONE);
                            binding.indicator.setVisibility(View.VISIBLE);
                        }
                    }
                }, ApiClient.ignoreErrors);
    }

    /**
     * Binds one header card per album; the card for the pager's current page is drawn opaque and
     * the rest at 0.4 alpha, which also restores the right alpha on cards that onPageSelected
     * could not reach because they were off screen.
     */
    private class HeadAdapter extends BindingAdapter<Album, ItemArtistChannelAlbumBinding> {

        @Override
        public void onBind(BindingViewHolder holder, ItemArtistChannelAlbumBinding binding, Album data) {
            getModel(ImageLoader.class).load(binding.bg, data.channel_pic_url);
            binding.name.setText(data.channel_album_name);
            if (holder.getLayoutPosition() == ChannelDetailActivity.this.binding.viewpager.getCurrentItem()) {
                holder.itemView.setAlpha(1.0f);
            } else {
                holder.itemView.setAlpha(0.4f);
            }
        }
    }

    // Header scroll position captured when a page drag starts
    private class IndicatorOffset {
        boolean leftVisible;
        boolean current;
        float offsetX = 0.0f;
        float scaleLeft = 1.0f;
        float scaleRight = 1.0f;
        final int itemWidth = dpToPx(136);
        final int screenWidth = ScreenUtils.getScreenWidth();

        /**
         * Reads the header layout for a move toward lower pages. leftVisible means the current
         * card is at or before the first fully visible one; current means it is the first visible
         * card and partly cut off. offsetX is its x, and scaleRight is how many card widths the
         * strip must move so the previous card ends flush at the left edge: a card at x = -100
         * with a 400 px width gives 1 - (-100/400) = 1.25.
         */
        void updateLeftOffset(int position, LinearLayoutManager layoutManager) {
            leftVisible = position <= layoutManager.findFirstCompletelyVisibleItemPosition();
            current = position == layoutManager.findFirstVisibleItemPosition();
            if (position < layoutManager.findFirstVisibleItemPosition()) {
                offsetX = 0;
                scaleLeft = 1f;
            } else if (leftVisible && !current) {
                offsetX = layoutManager.findViewByPosition(position).getX();
                // When the current card is fully visible but card 0 is partly cut, scaleLeft is
                // card 0's hidden fraction: card 0 at x = -100 gives 0.25, so the strip moves only
                // 100 px instead of a whole card.
                if (position == 1) {
                    scaleLeft = Math.abs(layoutManager.findViewByPosition(position - 1).getX() / itemWidth);
                } else {
                    scaleLeft = 1;
                }

            } else if (current) {
                offsetX = layoutManager.findViewByPosition(position).getX();
                scaleRight = (float) 1 - layoutManager.findViewByPosition(position).getX() / itemWidth;
            }
        }

        /**
         * Same as updateLeftOffset for a move toward higher pages. A card past the last visible
         * one is assumed to land flush with the right edge (offsetX = screen width - card width).
         */
        void updateRightOffset(int position, LinearLayoutManager layoutManager) {
            // Here leftVisible holds the right-hand test (position at or after
            // findLastCompletelyVisibleItemPosition()), mirroring updateLeftOffset for moves toward
            // higher pages.
            leftVisible = position >= layoutManager.findLastCompletelyVisibleItemPosition();
            current = position == layoutManager.findLastVisibleItemPosition();
            if (position > layoutManager.findLastVisibleItemPosition()) {
                offsetX = screenWidth - itemWidth;
                scaleLeft = 1f;
            } else if (leftVisible && !current) {
                offsetX = layoutManager.findViewByPosition(position).getX();
                // When the next card is the last one, scaleLeft is the fraction of it beyond the
                // right edge: screen 1080, card 400, next card at x = 880 gives (400 - 1080 + 880)
                // / 400 = 0.5.
                if (position == layoutManager.getItemCount() - 2) {
                    scaleLeft = (itemWidth - screenWidth + layoutManager.findViewByPosition(position + 1).getX()) / itemWidth;
                } else {
                    scaleLeft = 1;
                }

            } else if (current) {
                offsetX = layoutManager.findViewByPosition(position).getX();
                // The current card is itself cut at the right edge; at x = 880 on a 1080 px screen
                // with 400 px cards scaleRight is 1.5, enough to bring the next card flush with
                // the right edge.
                scaleRight = 1 + (itemWidth - screenWidth + layoutManager.findViewByPosition(position).getX()) / itemWidth;
            }
        }
    }

    /**
     * Moves the header strip and indicator while the pager is dragged. The two IndicatorOffset
     * fields and currentPage are written only when a drag starts (onPageScrollStateChanged) and
     * are read on every onPageScrolled of that drag, so the strip is placed from a fixed snapshot
     * rather than from its own moving layout.
     */
    private class IndicatorPageListener implements ViewPager.OnPageChangeListener {

        private ViewPager viewPager;

        private View indicator;

        private LinearLayoutManager layoutManager;

        private int state;

        private int lastState;

        private IndicatorOffset leftOffset = new IndicatorOffset();

        private IndicatorOffset rightOffset = new IndicatorOffset();

        private int currentPage = 0;

        private final int itemWidth;

        private int indicatorMargin;

        IndicatorPageListener(ViewPager viewPager, LinearLayoutManager layoutManager, View indicator) {
            this.viewPager = viewPager;
            this.layoutManager = layoutManager;
            this.indicator = indicator;
            this.itemWidth = dpToPx(136);
            this.indicatorMargin = dpToPx(9);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Nothing is laid out in the header yet, so there is no card to measure or scroll.
            if (layoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) return;

            if (state == ViewPager.SCROLL_STATE_SETTLING && lastState != ViewPager.SCROLL_STATE_IDLE) {
            }

            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // positionOffset runs from 1 down to 0 when moving back a page. Worked case: card at x
            // = -100, 400 px wide, scaleRight 1.25; at offset 0 the current card is placed at -100
            // + 500 = 400, so the previous card sits at 0, and the indicator's center goes from
            // 100 to 200, the new card's middle.
            if (leftOffset.leftVisible && position < currentPage) {
                // layout from left
                if (leftOffset.current) {
                    // current item is the first visible one
                    // scroll position + 1
                    layoutManager.scrollToPositionWithOffset(position + 1, (int) (leftOffset.offsetX +
                            (1 - positionOffset) * leftOffset.scaleRight * itemWidth));
                    indicator.setX(leftOffset.offsetX + itemWidth / 2 + (1 - positionOffset) * (leftOffset.scaleRight - 1) * itemWidth - indicatorMargin);
                } else {
                    // scroll position + 1
                    layoutManager.scrollToPositionWithOffset(position + 1, (int) (leftOffset.offsetX +
                            (1 - positionOffset) * leftOffset.scaleLeft * itemWidth));
                    indicator.setX(leftOffset.offsetX + itemWidth / 2 - (1 - positionOffset) * (1 - leftOffset.scaleLeft) * itemWidth - indicatorMargin);
                }
            } else if (rightOffset.leftVisible && position == currentPage) {
                // layout from right
                if (rightOffset.current) {
                    // current item is the last visible one
                    // scroll position
                    layoutManager.scrollToPositionWithOffset(position,
                            (int) ((rightOffset.offsetX - rightOffset.scaleRight * positionOffset * itemWidth)));
                    indicator.setX(rightOffset.offsetX + itemWidth / 2 - (rightOffset.scaleRight - 1) * positionOffset * itemWidth - indicatorMargin);
                } else {
                    // scroll position
                    layoutManager.scrollToPositionWithOffset(position,
                            (int) ((rightOffset.offsetX - rightOffset.scaleLeft * positionOffset * itemWidth)));
                    indicator.setX(rightOffset.offsetX + itemWidth / 2 + (1 - rightOffset.scaleLeft) * positionOffset * itemWidth - indicatorMargin);
                }
            } else {
                // No strip scroll is needed, so only the indicator slides, assuming equal card
                // widths: first visible card 2 at x = -50, position 3, offset 0.5 gives -50 + (1 +
                // 0.5 + 0.5) * 400 = 750.
                indicator.setX(layoutManager.findViewByPosition(firstVisibleItem).getX() + (position - firstVisibleItem + positionOffset + 0.5f) * itemWidth - indicatorMargin);
            }
        }


        @Override
        public void onPageSelected(int position) {
            // Only attached header children can be reached here; cards scrolled off screen get
            // their alpha when HeadAdapter rebinds them.
            View view = layoutManager.findViewByPosition(position);
            for (int i = 0; i < binding.headCard.getChildCount(); i++) {
                if (binding.headCard.getChildAt(i) == view) {
                    binding.headCard.getChildAt(i).setAlpha(1.0f);
                } else {
                    binding.headCard.getChildAt(i).setAlpha(0.4f);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int newState) {
            if (layoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) return;

            // Both states are kept so a settle can be told apart from a drag that has just ended.
            this.lastState = state;
            this.state = newState;

            // Offsets are captured once per drag, before any onPageScrolled of that drag.
            if (newState == ViewPager.SCROLL_STATE_DRAGGING) {
                // If the current page's card has been scrolled out of the strip, the strip is
                // first brought back to it and the indicator put at an edge slot. The side test
                // still reads the old layout, since the scroll request takes effect on the next
                // layout pass.
                currentPage = viewPager.getCurrentItem();
                if (layoutManager.findViewByPosition(currentPage) == null) {
                    layoutManager.scrollToPositionWithOffset(currentPage, 0);
                    if (currentPage < layoutManager.findFirstVisibleItemPosition()) {
                        indicator.setX(itemWidth / 2 - indicatorMargin);
                    } else {
                        indicator.setX(ScreenUtils.getScreenWidth() - itemWidth / 2 - indicatorMargin);
                    }
                }
                // Both snapshots are taken at each drag start, because the direction of the move
                // is only known later from the position passed to onPageScrolled.
                leftOffset.updateLeftOffset(currentPage, layoutManager);
                rightOffset.updateRightOffset(currentPage, layoutManager);
            } else if (newState == ViewPager.SCROLL_STATE_SETTLING && lastState == ViewPager.SCROLL_STATE_IDLE) {
            }
        }
    }
}
