/*
 * Hosts three fragments in a ViewPager linked to a TabLayout, and swaps each tab's custom title
 * between selected and normal string resources as the selection changes. It sends the user to the
 * login splash whenever the user stream reports the null id. super.onCreate has already inflated
 * and set the binding, so binding is used directly. The albums fragment's popup is closed on any
 * change in the pager's scroll state.
 */
package com.dorbedor.star.ui;

import io.reactivex.functions.Consumer;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ActivityMainBinding;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.ui.account.AccountFragment;
import com.dorbedor.star.ui.album.StarAlbumsFragment;
import com.dorbedor.star.ui.auth.LoginSplashActivity;
import com.dorbedor.star.ui.probe.ProbeFragment;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {
    /**
     * The pager adapter creates these lazily and caches them here so the activity can reach them,
     * as the scroll listener does for albumsFragment.
     */
    private ProbeFragment probeFragment;
    private StarAlbumsFragment albumsFragment;
    private AccountFragment accountFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // From API 20 the root takes the top system inset as top padding and consumes the
            // insets by returning zeros, so children do not apply them a second time.
            binding.getRoot().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    view.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
                    return windowInsets.replaceSystemWindowInsets(0,
                            0, 0, 0);
                }
            });
        }
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 map to probe, albums and account; a getCount of 3 keeps the
                // null fallback unreachable.
                switch (position) {
                    case 0: {
                        if (probeFragment == null) {
                            probeFragment = new ProbeFragment();
                        }
                        return probeFragment;
                    }
                    case 1: {
                        if (albumsFragment == null) {
                            albumsFragment = new StarAlbumsFragment();
                        }
                        return albumsFragment;
                    }
                    case 2: {
                        if (accountFragment == null) {
                            accountFragment = new AccountFragment();
                        }
                        return accountFragment;
                    }
                }
                return null;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (albumsFragment != null) {
                    albumsFragment.dismissPopup();
                }
            }
        });
        // Both arrays are indexed by tab position and must stay in step with getCount.
        final int[] tabTitlesNormal = {R.string.main_activity_tab_n_0, R.string.main_activity_tab_n_1, R.string.main_activity_tab_n_2};
        final int[] tabTitlesSelected = {R.string.main_activity_tab_s_0, R.string.main_activity_tab_s_1, R.string.main_activity_tab_s_2};
        // Creates one tab per adapter page, so the loop below finds three tabs to fill.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setText(tabTitlesSelected[tab.getPosition()]);
                IconFontHelper.setFontSpec(((TextView) tab.getCustomView()), "0:1:24");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setText(tabTitlesNormal[tab.getPosition()]);
                IconFontHelper.setFontSpec(((TextView) tab.getCustomView()), "0:1:24");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Custom views are attached after the listener is registered, and the first tab gets its
        // selected title directly to match the pager's initial page 0.
        int tabCount = binding.tabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView title = (TextView) DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tab_title, binding.tabs, false).getRoot();
            binding.tabs.getTabAt(i).setCustomView(title);
            if (i == 0) {
                title.setText(tabTitlesSelected[i]);
            } else {
                title.setText(tabTitlesNormal[i]);
            }
        }
        // Bound to the activity lifecycle; each emission carrying the null id opens the login
        // splash, and stream errors go to ApiClient.ignoreErrors.
        getModel(UserRepository.class).getUserStream().compose(bindToLifecycle()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                if (user.user_id == User.NULL_ID) {
                    openActivity(LoginSplashActivity.class);
                }
            }
        }, ApiClient.ignoreErrors);
    }

}
