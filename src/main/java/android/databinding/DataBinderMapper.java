/*
 * Turns a layout root's tag into its layout resource id, turns a layout id into a new binding over
 * a view, and gives names for the numeric variable ids the bindings use. The two maps must agree.
 * A tag "layout/X_0" maps to R.layout.X, and getDataBinder maps R.layout.X to XBinding.bind, which
 * throws unless the view's tag is that same string. For example, "layout/activity_sign_in_0"
 * yields R.layout.activity_sign_in, whose case calls ActivitySignInBinding.bind. The class keeps
 * no instance state, and the name table sits in a nested class so it is built only when first
 * read.
 */
package android.databinding;

/**
 * Maps the app's layouts to their binding classes. The data-binding runtime looks this class up
 * under this name; it is kept by hand beside the bindings.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Each case builds a fresh binding over the given view through that class's bind. A view whose
     * tag does not match the layout makes bind throw a RuntimeException rather than return null. A
     * layout id with no case, including 0, falls through to null. Adding a layout needs a case
     * here and a matching tag case in getLayoutId.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
            case com.dorbedor.star.R.layout.act_popular_feelings:
                return com.dorbedor.star.databinding.ActPopularFeelingsBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.act_setting:
                return com.dorbedor.star.databinding.ActSettingBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_album_detail:
                return com.dorbedor.star.databinding.ActivityAlbumDetailBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_channel_detail:
                return com.dorbedor.star.databinding.ActivityChannelDetailBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_login_splash:
                return com.dorbedor.star.databinding.ActivityLoginSplashBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_main:
                return com.dorbedor.star.databinding.ActivityMainBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_privacy_intro:
                return com.dorbedor.star.databinding.ActivityPrivacyIntroBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_sign_in:
                return com.dorbedor.star.databinding.ActivitySignInBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_trend_stat:
                return com.dorbedor.star.databinding.ActivityTrendStatBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.activity_using_spec:
                return com.dorbedor.star.databinding.ActivityUsingSpecBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.dialog_contact_us:
                return com.dorbedor.star.databinding.DialogContactUsBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.dialog_sign_in_up_dialog:
                return com.dorbedor.star.databinding.DialogSignInUpDialogBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.dialog_switch_artist:
                return com.dorbedor.star.databinding.DialogSwitchArtistBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.frag_image_raw:
                return com.dorbedor.star.databinding.FragImageRawBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.fragment_account:
                return com.dorbedor.star.databinding.FragmentAccountBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.fragment_probe:
                return com.dorbedor.star.databinding.FragmentProbeBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.fragment_sign_up_step1:
                return com.dorbedor.star.databinding.FragmentSignUpStep1Binding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.fragment_sign_up_step2:
                return com.dorbedor.star.databinding.FragmentSignUpStep2Binding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.fragment_star_albums:
                return com.dorbedor.star.databinding.FragmentStarAlbumsBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_account_artist:
                return com.dorbedor.star.databinding.ItemAccountArtistBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_album_detail_head:
                return com.dorbedor.star.databinding.ItemAlbumDetailHeadBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_album_info_piece:
                return com.dorbedor.star.databinding.ItemAlbumInfoPieceBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_album_song:
                return com.dorbedor.star.databinding.ItemAlbumSongBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_album_with_name:
                return com.dorbedor.star.databinding.ItemAlbumWithNameBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_artist_channel_album:
                return com.dorbedor.star.databinding.ItemArtistChannelAlbumBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_artist_channel_index_info:
                return com.dorbedor.star.databinding.ItemArtistChannelIndexInfoBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_artist_channel_info:
                return com.dorbedor.star.databinding.ItemArtistChannelInfoBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_artist_channel_page_head:
                return com.dorbedor.star.databinding.ItemArtistChannelPageHeadBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_artist_channel_page_head_stat:
                return com.dorbedor.star.databinding.ItemArtistChannelPageHeadStatBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_star_album:
                return com.dorbedor.star.databinding.ItemStarAlbumBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.item_tab_title:
                return com.dorbedor.star.databinding.ItemTabTitleBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.widget_top_bar:
                return com.dorbedor.star.databinding.WidgetTopBarBinding.bind(view, bindingComponent);
            case com.dorbedor.star.R.layout.widget_top_bar_with_subtitle:
                return com.dorbedor.star.databinding.WidgetTopBarWithSubtitleBinding.bind(view, bindingComponent);
        }
        // Null is the only answer for an id with no case; this method raises nothing itself.
        return null;
    }

    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    /**
     * The lookup is an exact, case-sensitive string match, and the "_0" suffix must be present, so
     * "layout/activity_main" without it finds nothing and yields 0.
     */
    int getLayoutId(String tag) {
        // A view with no tag is not a binding root, and returning here also keeps the String
        // switch below from throwing NullPointerException on null.
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/act_popular_feelings_0":
                return com.dorbedor.star.R.layout.act_popular_feelings;
            case "layout/act_setting_0":
                return com.dorbedor.star.R.layout.act_setting;
            case "layout/activity_album_detail_0":
                return com.dorbedor.star.R.layout.activity_album_detail;
            case "layout/activity_channel_detail_0":
                return com.dorbedor.star.R.layout.activity_channel_detail;
            case "layout/activity_login_splash_0":
                return com.dorbedor.star.R.layout.activity_login_splash;
            case "layout/activity_main_0":
                return com.dorbedor.star.R.layout.activity_main;
            case "layout/activity_privacy_intro_0":
                return com.dorbedor.star.R.layout.activity_privacy_intro;
            case "layout/activity_sign_in_0":
                return com.dorbedor.star.R.layout.activity_sign_in;
            case "layout/activity_trend_stat_0":
                return com.dorbedor.star.R.layout.activity_trend_stat;
            case "layout/activity_using_spec_0":
                return com.dorbedor.star.R.layout.activity_using_spec;
            case "layout/dialog_contact_us_0":
                return com.dorbedor.star.R.layout.dialog_contact_us;
            case "layout/dialog_sign_in_up_dialog_0":
                return com.dorbedor.star.R.layout.dialog_sign_in_up_dialog;
            case "layout/dialog_switch_artist_0":
                return com.dorbedor.star.R.layout.dialog_switch_artist;
            case "layout/frag_image_raw_0":
                return com.dorbedor.star.R.layout.frag_image_raw;
            case "layout/fragment_account_0":
                return com.dorbedor.star.R.layout.fragment_account;
            case "layout/fragment_probe_0":
                return com.dorbedor.star.R.layout.fragment_probe;
            case "layout/fragment_sign_up_step1_0":
                return com.dorbedor.star.R.layout.fragment_sign_up_step1;
            case "layout/fragment_sign_up_step2_0":
                return com.dorbedor.star.R.layout.fragment_sign_up_step2;
            case "layout/fragment_star_albums_0":
                return com.dorbedor.star.R.layout.fragment_star_albums;
            case "layout/item_account_artist_0":
                return com.dorbedor.star.R.layout.item_account_artist;
            case "layout/item_album_detail_head_0":
                return com.dorbedor.star.R.layout.item_album_detail_head;
            case "layout/item_album_info_piece_0":
                return com.dorbedor.star.R.layout.item_album_info_piece;
            case "layout/item_album_song_0":
                return com.dorbedor.star.R.layout.item_album_song;
            case "layout/item_album_with_name_0":
                return com.dorbedor.star.R.layout.item_album_with_name;
            case "layout/item_artist_channel_album_0":
                return com.dorbedor.star.R.layout.item_artist_channel_album;
            case "layout/item_artist_channel_index_info_0":
                return com.dorbedor.star.R.layout.item_artist_channel_index_info;
            case "layout/item_artist_channel_info_0":
                return com.dorbedor.star.R.layout.item_artist_channel_info;
            case "layout/item_artist_channel_page_head_0":
                return com.dorbedor.star.R.layout.item_artist_channel_page_head;
            case "layout/item_artist_channel_page_head_stat_0":
                return com.dorbedor.star.R.layout.item_artist_channel_page_head_stat;
            case "layout/item_star_album_0":
                return com.dorbedor.star.R.layout.item_star_album;
            case "layout/item_tab_title_0":
                return com.dorbedor.star.R.layout.item_tab_title;
            case "layout/widget_top_bar_0":
                return com.dorbedor.star.R.layout.widget_top_bar;
            case "layout/widget_top_bar_with_subtitle_0":
                return com.dorbedor.star.R.layout.widget_top_bar_with_subtitle;
        }
        // 0 marks no match, since no layout resource id has that value, and it is what
        // getDataBinder treats as unknown.
        return 0;
    }

    /**
     * The numeric id is an index into sKeys, so the order of that array defines every id: 0 is
     * "_all", 1 is "activity", 8 is "viewModel". Ids outside 0..9 (sKeys.length is 10) return null
     * instead of throwing ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the table in a nested class delays building it until convertBrIdToString first reads
     * it.
     */
    private static class InnerBrLookup {
        /**
         * Position is the id. ActivitySignInBinding takes 1 as its activity variable, and its
         * top-bar handler reacts to field 0, "_all", as a whole-object change. Inserting a name
         * anywhere but the end would shift those ids.
         */
        static String[] sKeys = new String[] {
            "_all",
            "activity",
            "fragment",
            "imageUrl",
            "name",
            "subTitle",
            "textColor",
            "title",
            "viewModel",
            "vm"};
    }
}
