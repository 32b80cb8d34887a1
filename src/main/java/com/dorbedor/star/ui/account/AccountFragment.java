/*
 * Shows the account page: the user type and whether the switch-artist entry is visible, the
 * current artist's name and avatar, and two count lines built from the album list. Each of the
 * three streams is subscribed in onViewCreated, bound to the fragment lifecycle, and writes
 * straight into binding, which the base class inflated earlier. onViewClicked dispatches taps by
 * view id to settings, the switch-artist dialog or the contact dialog.
 */
package com.dorbedor.star.ui.account;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.DialogSwitchArtistBinding;
import com.dorbedor.star.databinding.FragmentAccountBinding;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.api.AlbumRepository;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.bean.ListObject;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.network.ImageLoader;
import com.dorbedor.star.ui.BaseBindingFragment;
import com.dorbedor.star.ui.dialog.ContactUsDialog;
import com.dorbedor.star.ui.dialog.SwitchArtistDialog;
import com.dorbedor.star.ui.setting.SettingActivity;

public class AccountFragment extends BaseBindingFragment<FragmentAccountBinding> {
    /**
     * Last artist delivered by the artist stream; it is set before the null-id check, so it may
     * hold a null-id artist.
     */
    private Artist artist;

    /**
     * Enlarges the two numbers to 20dp using fixed offsets into the formatted string, so the
     * offsets hold only while the resource text around each number keeps its length. For 12 albums
     * and 345 songs, lengths 2 and 3 give spans [0,3) and [10,14).
     */
    private void showOpusNum(int album_count, int song_count) {
        int album_count_len = String.valueOf(album_count).length();
        int song_count_len = String.valueOf(song_count).length();
        SpannableString opus_num_sp = new SpannableString(String.format(getString(R.string.account_album_num), album_count, song_count));
        opus_num_sp.setSpan(new AbsoluteSizeSpan(20, true), 0, 0 + 1 + album_count_len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        opus_num_sp.setSpan(new AbsoluteSizeSpan(20, true), 0 +8 + album_count_len, 0 + 9 + album_count_len + song_count_len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.opusNum.setText(opus_num_sp);
    }

    /**
     * Same scheme at 24dp, with the second span starting one character earlier; callers pass the
     * unauthorised counts. For 3 and 40, the spans are [0,2) and [8,11).
     */
    private void showRevenueNum(int album_count, int song_count) {
        int album_count_len = String.valueOf(album_count).length();
        int song_count_len = String.valueOf(song_count).length();
        SpannableString revenue_num_sp = new SpannableString(String.format(getString(R.string.account_revenue_num), album_count, song_count));
        revenue_num_sp.setSpan(new AbsoluteSizeSpan(24, true), 0, 0 + 1 + album_count_len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        revenue_num_sp.setSpan(new AbsoluteSizeSpan(24, true), 0 +7 + album_count_len, 0 + 8 + album_count_len + song_count_len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.revenue.setText(revenue_num_sp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getModel(UserRepository.class).getUserStream().compose(bindToLifecycle()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // Emissions with the null id leave the previous labels in place.
                if (user.user_id != User.NULL_ID) {
                    // Artist accounts hide the switch-artist entry; every other type shows it.
                    if (user.user_type == User.USER_TYPE_ARTIST) {
                        binding.type.setText(R.string.account_type_musician);
                        binding.switchArtistSt.setVisibility(View.GONE);
                    } else {
                        binding.type.setText(R.string.account_type_brand);
                        binding.switchArtistSt.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, ApiClient.ignoreErrors);
        getModel(UserRepository.class).getArtistStream().compose(bindToLifecycle()).subscribe(new Consumer<Artist>() {
            @Override
            public void accept(Artist artist) throws Exception {
                AccountFragment.this.artist = artist;
                if (artist.id != Artist.NULL_ID) {
                    binding.name.setText(artist.name);
                    binding.artistName.setText(artist.name);
                    getModel(ImageLoader.class).load(binding.avatar, artist.avatar);
                }
            }
        }, ApiClient.ignoreErrors);
        getModel(AlbumRepository.class).loadAlbums().compose(bindToLifecycle()).subscribe(new Consumer<ListObject>() {
            @Override
            public void accept(ListObject listObject) throws Exception {
                // Authorised counts fill the works line and unauthorised counts fill the revenue
                // line.
                showOpusNum(listObject.auth_albums_count, listObject.auth_songs_count);
                showRevenueNum(listObject.unauth_albums_count, listObject.unauth_songs_count);
            }
        }, ApiClient.ignoreErrors);
    }

    /**
     * Ids other than the three checked below are ignored.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.setting_section) {
            openActivity(SettingActivity.class);
        } else if (v.getId() == R.id.switch_artist_st) {
            // The dialog receives the binding class to inflate, and the child fragment manager
            // ties it to this fragment.
            SwitchArtistDialog.show(getChildFragmentManager(), getContext(), DialogSwitchArtistBinding.class);
        } else if(v.getId() == R.id.regain_revenue){
            ContactUsDialog.show(getChildFragmentManager(), getContext());
        }
    }
}
