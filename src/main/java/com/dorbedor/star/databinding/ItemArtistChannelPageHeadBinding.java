/*
 * Binds the artist channel page header layout. A LinearLayout root holds three copies of the stat
 * row layout (play, comment, share) plus album name, album info and song-list section title text
 * views. The constructor maps views and included bindings from the inflated tree, registers each
 * included binding as a child, then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings fan out to the three child bindings. onFieldChange turns a whole-object change
 * on any child into a dirty bit here. No variables are accepted, so callers set header content
 * directly through the public views.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.R;

public class ItemArtistChannelPageHeadBinding extends ViewDataBinding {

    /**
     * Describes the three includes, all children of the view at binding index 0, placed at indices
     * 1, 2 and 3 in the order play, comment, share.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three text views found by id to binding indices: album_name 4, album_info 5,
     * song_list_section_title 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    public final TextView albumInfo;
    public final TextView albumName;
    public final ItemArtistChannelPageHeadStatBinding comment;
    private final LinearLayout boundLayout;
    public final ItemArtistChannelPageHeadStatBinding play;
    public final ItemArtistChannelPageHeadStatBinding share;
    public final TextView songListSectionTitle;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with bit 0x8; bits 0x1, 0x2 and 0x4 are the play, comment and
     * share change bits from the flag map at the end.
     */
    private long mDirtyFlags = -1l;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[] {"item_artist_channel_page_head_stat", "item_artist_channel_page_head_stat", "item_artist_channel_page_head_stat"},
                new int[] {1, 2, 3},
                new int[] { com.dorbedor.star.R.layout.item_artist_channel_page_head_stat,
                        com.dorbedor.star.R.layout.item_artist_channel_page_head_stat,
                        com.dorbedor.star.R.layout.item_artist_channel_page_head_stat});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbedor.star.R.id.album_name, 4);
        sViewsWithIds.put(com.dorbedor.star.R.id.album_info, 5);
        sViewsWithIds.put(com.dorbedor.star.R.id.song_list_section_title, 6);
    }

    public ItemArtistChannelPageHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local field ids for observed objects, matching cases 0, 1 and 2
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // Returns a 7-slot array indexed as in sIncludes and sViewsWithIds, with slot 0 the root;
        // the casts below depend on that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.albumInfo = (TextView) bindings[5];
        this.albumName = (TextView) bindings[4];
        this.comment = (ItemArtistChannelPageHeadStatBinding) bindings[2];
        // Registers the included binding as a child so its changes reach onFieldChange and its
        // bindings run together with this one.
        setContainedBinding(this.comment);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.play = (ItemArtistChannelPageHeadStatBinding) bindings[1];
        setContainedBinding(this.play);
        this.share = (ItemArtistChannelPageHeadStatBinding) bindings[3];
        setContainedBinding(this.share);
        this.songListSectionTitle = (TextView) bindings[6];
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into play, comment
        // and share.
        invalidateAll();
    }

    public static ItemArtistChannelPageHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelPageHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, such as a view inflated from another
        // layout, before any mapping happens.
        if (!"layout/item_artist_channel_page_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArtistChannelPageHeadBinding(bindingComponent, view);
    }

    public static ItemArtistChannelPageHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelPageHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied; the
        // tag check in bind still runs.
        return bind(inflater.inflate(R.layout.item_artist_channel_page_head, null, false), bindingComponent);
    }

    public static ItemArtistChannelPageHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistChannelPageHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemArtistChannelPageHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_channel_page_head, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind also refreshes each stat row.
        play.invalidateAll();
        comment.invalidateAll();
        share.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; after that, any child with pending work
            // also makes the header pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (play.hasPendingBindings()) {
            return true;
        }
        if (comment.hasPendingBindings()) {
            return true;
        }
        if (share.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child changed, in the order 0 play, 1 comment, 2 share; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlay((ItemArtistChannelPageHeadStatBinding) object, fieldId);
            case 1 :
                return onChangeComment((ItemArtistChannelPageHeadStatBinding) object, fieldId);
            case 2 :
                return onChangeShare((ItemArtistChannelPageHeadStatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlay(ItemArtistChannelPageHeadStatBinding PlayObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole child binding changed; other field ids are ignored
            // and return false.
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComment(ItemArtistChannelPageHeadStatBinding CommentObj, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShare(ItemArtistChannelPageHeadStatBinding ShareObj, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a bit set at the same moment either lands
        // in this pass or stays for the next; the header has no expressions of its own to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child in the fixed order play, comment, share.
        executeBindingsOn(play);
        executeBindingsOn(comment);
        executeBindingsOn(share);
    }
    /* flag mapping
        flag 0 (0x1L): play
        flag 1 (0x2L): comment
        flag 2 (0x4L): share
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
