/*
 * Bottom sheet that lists the current user's artists and lets the user pick one. show inflates the
 * binding by reflection as BindingDialog does. onCreateView wires a RecyclerView adapter and
 * subscribes to the repository's artist and user streams: the first keeps selectedArtist, the
 * second fills the list, its count text and its scroll position. Tapping a row stores that artist
 * in the repository and closes the sheet. Both subscriptions live in disposables and are cleared
 * when the view is destroyed.
 */
package com.dorbedor.star.ui.dialog;

import android.databinding.ViewDataBinding;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.DialogSwitchArtistBinding;
import com.dorbedor.star.databinding.ItemAccountArtistBinding;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.network.ImageLoader;
import com.dorbedor.star.ui.adapter.BindingAdapter;

import java.lang.reflect.Method;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class SwitchArtistDialog extends BottomSheetDialogFragment {
    protected DialogSwitchArtistBinding binding;
    private Adapter adapter;
    /**
     * Latest value from the artist stream, read by the adapter to mark the selected row and by the
     * user handler to find the row to scroll to; null until the stream emits.
     */
    private Artist selectedArtist;
    /**
     * Holds the two stream subscriptions made in onCreateView so onDestroyView can end them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static <T extends ViewDataBinding> void show(FragmentManager fragmentManager, Context context, Class<T> cls) {
        show(fragmentManager, context, cls, null);
    }

    public static <T extends ViewDataBinding> void show(FragmentManager fragmentManager, Context context, Class<T> cls, BindingDialog.BindingCallback<T> bindingCallback) {
        try {
            SwitchArtistDialog dialog = new SwitchArtistDialog();
            // Inflate through the generated binding's static inflate method.
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            if (inflate != null) {
                // cls must produce a DialogSwitchArtistBinding: any other type fails this cast,
                // the exception is printed and nothing is shown.
                dialog.binding = (DialogSwitchArtistBinding) inflate.invoke(null, LayoutInflater.from(context));
            }
            if (bindingCallback != null) {
                bindingCallback.onInflate(dialog, (T) dialog.binding);
            }
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, 0);
        // A transparent window, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only show sets binding; an instance the system recreates (after a rotation) closes.
        if (binding == null) {
            dismiss();
            return null;
        }
        View result = binding.getRoot();

        adapter = new SwitchArtistDialog.Adapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The repository holds the choice; this dialog's selectedArtist only follows it
                // through the artist stream subscribed below.
                ModuleRegistry.getModule(UserRepository.class).setArtist(SwitchArtistDialog.this.adapter.getItem(position));
                // Rebinds every row so onBind re-reads selectedArtist for the indicator.
                SwitchArtistDialog.this.adapter.notifyDataSetChanged();
                SwitchArtistDialog.this.dismiss();
            }
        });
        // false keeps the list in normal order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Subscribed before the user stream, so if the artist stream delivers its value on
        // subscription, selectedArtist is set before the user handler searches for it.
        disposables.add(ModuleRegistry.getModule(UserRepository.class)
                .getArtistStream()
                .subscribe(new Consumer<Artist>() {
                    @Override
                    public void accept(Artist artist) throws Exception {
                        SwitchArtistDialog.this.selectedArtist = artist;
                    }
                }, ApiClient.ignoreErrors));

        disposables.add(ModuleRegistry.getModule(UserRepository.class)
                .getUserStream()
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // The handler stops when user_id is User.NULL_ID or the user is of the
                        // artist type, leaving the count text and the list as they were.
                        if (user.user_id == User.NULL_ID || user.user_type == User.USER_TYPE_ARTIST) {
                            return;
                        }

                        // user.artists.size() fills the placeholder of the account_artist_num
                        // string.
                        binding.num.setText(String.format(SwitchArtistDialog.this.getString(R.string.account_artist_num), user.artists.size()));

                        // Replaces the whole list with this user's artists on every emission.
                        adapter.setNewData(user.artists);

                        // Only the first artist whose id equals selectedArtist's is passed to
                        // linearLayoutManager.scrollToPositionWithOffset. With no selection or no
                        // match, nothing is passed.
                        for (int i = 0; i < user.artists.size(); i++) {
                            if (selectedArtist != null && user.artists.get(i).id == selectedArtist.id) {
                                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                                break;
                            }
                        }
                    }
                }, ApiClient.ignoreErrors));

        return result;
    }

    @Override
    public void onDestroyView() {
        // The streams above were subscribed for this view.
        disposables.clear();
        // clear, unlike dispose, leaves the container usable, so a later onCreateView on this
        // instance can add new subscriptions.
        super.onDestroyView();
    }

    /**
     * Inner rather than static, so onBind can read the dialog's current selectedArtist.
     */
    private class Adapter extends BindingAdapter<Artist, ItemAccountArtistBinding> {

        @Override
        public void onBind(ItemAccountArtistBinding binding, Artist artist) {
            ModuleRegistry.getModule(ImageLoader.class).load(binding.avatar, artist.avatar);
            binding.name.setText(artist.name);

            // INVISIBLE rather than GONE keeps the indicator's space, so rows line up whether or
            // not they are selected.
            if (selectedArtist != null && selectedArtist.id == artist.id) {
                binding.selectIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.selectIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

}
