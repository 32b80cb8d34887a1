/*
 * Lists the star's albums, greying out unauthorized ones and offering a contact popup from their
 * auth flag. onViewCreated wires up the list and its click and scroll handlers, starts loading
 * albums, and creates the shared PopupWindow last; the handlers only read that field when they
 * run. Tapping an authorized album opens its detail, and every tap, scroll-state change and pause
 * dismisses the popup. The loaded ListObject supplies both the rows and the authorized and
 * unauthorized counts shown in the subtitle.
 */
package com.dorbedor.star.ui.album;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragmentStarAlbumsBinding;
import com.dorbedor.star.databinding.ItemStarAlbumBinding;
import com.dorbedor.star.model.api.AlbumRepository;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.ListObject;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.network.ImageLoader;
import com.dorbedor.star.ui.BaseBindingFragment;
import com.dorbedor.star.ui.adapter.BindingAdapter;
import com.dorbedor.star.ui.dialog.ContactUsDialog;

import io.reactivex.functions.Consumer;

public class StarAlbumsFragment extends BaseBindingFragment<FragmentStarAlbumsBinding> {
    /**
     * The popup is created at the end of onViewCreated. The click, scroll and onPause() handlers
     * dismiss it without a null check. Only dismissPopup tolerates null.
     */
    private PopupWindow popupWindow;

    /**
     * Closes the popup without failing on null, so it can be called even before onViewCreated has
     * created the popup.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topBarSubtitleBinding.setTitle("专辑列表");
        topBarSubtitleBinding.back.setVisibility(View.INVISIBLE);
        final Adapter adapter = new Adapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unauthorized albums do not open; the tap still closes any open popup.
                Album album = (Album) adapter.getItem(position);
                if (album.is_auth) {
                    openActivity(AlbumDetailActivity.class, album);
                }
                popupWindow.dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change, including the start of a drag and the return to idle,
                // closes the popup.
                popupWindow.dismiss();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        getModel(AlbumRepository.class)
                .loadAlbums()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListObject>() {
                    @Override
                    public void accept(ListObject albums) throws Exception {
                        // Rows come from albums.albums; the subtitle's two placeholders take the
                        // authorized count first, then the unauthorized count.
                        adapter.setNewData(albums.albums);
                        topBarSubtitleBinding.setSubTitle(String.format(getString(R.string.star_albums_fragment_album_subtitle),
                                albums.auth_albums_count, albums.unauth_albums_count));
                    }
                }, ApiClient.ignoreErrors);
        final View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.auth_popupwindow, (ViewGroup) view, false);
        // One popup serves all rows; the flag of each unauthorized row shows it anchored below
        // that flag.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.contact_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the contact dialog opens, and the dialog uses the
                // child fragment manager so it belongs to this fragment.
                StarAlbumsFragment.this.popupWindow.dismiss();
                ContactUsDialog.show(getChildFragmentManager(), getContext());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The popup is dismissed every time onPause() runs, after the superclass call.
        popupWindow.dismiss();
    }

    /**
     * A single binding argument at index 1, so every album row uses ItemStarAlbumBinding.
     */
    private class Adapter extends BindingAdapter<Album, ItemStarAlbumBinding> {
        @Override
        public void onBind(ItemStarAlbumBinding binding, Album album) {
            getModel(ImageLoader.class).load(binding.cover, album.channel_pic_url);
            binding.name.setText(String.format(getString(R.string.star_albums_fragment_album_name), album.channel_album_name));
            binding.otherInfo.setText(String.format(getString(R.string.star_albums_fragment_album_other_info),
                    album.channel_release_date,
                    album.releaseCompany()));
            // Both branches set mask and flag visibility because rows are recycled, and an
            // authorized album may reuse a row that showed the unauthorized state. The old click
            // listener stays on the flag, but the flag is GONE.
            if (album.is_auth) {
                binding.mask.setVisibility(View.GONE);
                binding.authFlag.setVisibility(View.GONE);
            } else {
                binding.mask.setVisibility(View.VISIBLE);
                binding.authFlag.setVisibility(View.VISIBLE);
                // Clicking the flag toggles the shared popup: it closes the popup if it is open
                // and otherwise shows it below the clicked flag.
                binding.authFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            popupWindow.showAsDropDown(v);
                        }
                    }
                });
            }
        }
    }
}
