package com.dorbedor.star.ui.auth;

import android.Manifest;
import android.a.j;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragmentSignUpStep2Binding;
import com.dorbedor.star.ui.BaseBindingFragment;
import com.dorbedor.star.ui.probe.PopularFeelingsActivity;
import com.dorbedor.star.util.ImageLoader;
import com.dorbedor.star.util.ScreenUtils;

import java.util.List;

/**
 * Identity step: name, ID number, and up to 5 pictures shown in uploadGrid ahead of addPicView.
 */
public class SignUpStep2Fragment extends BaseBindingFragment<FragmentSignUpStep2Binding> {

    public String title = "身份认证";
    public j<String> name = new j<>();
    public j<String> idNumber = new j<>();

    private View addPicView;

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        binding.setViewModel(this);

        // The add-picture view is kept so it can be detached at 5 pictures and attached again
        // after a delete.
        addPicView = binding.addPic;
    }

    public void onPopularClick(View v) {
        openActivity(PopularFeelingsActivity.class);
    }

    public void onAddPicClick(View view) {
        // Request code 231 must match the check in the permission callback, and 232 must match the
        // check in the result callback.
        if (android.support.v4.content.a_2.b(c_(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickImages();
        } else {
            android.support.v4.b.a_2.a(k(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 231);
        }
    }

    /**
     * Counts the picture views in uploadGrid, not counting addPicView. It stays within 0 to 5.
     */
    private int selectedCount = 0;

    // Up to 5 pictures in total
    private void pickImages() {
        com.bilibili.a.b.b.a_2 config = new com.bilibili.a.b.b.a_2(com.bilibili.a.b.b.a_2.a_3.MULTI_IMG);
        // The picker limit is the number of free slots: with 3 selected, only 2 more are allowed.
        config.b(R.drawable.ic_boxing_default_image).a(5 - selectedCount);
        com.bilibili.a.d_2.a(config).a(c_(), BoxingActivity.class).a(this, 232);
    }

    private void showPreview(com.bilibili.a.b.c.b_2 image, View view) {
        ImagePreviewFragment toShow = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("image", image);
        toShow.g(bundle);
        m().a()
                .a(R.id.fragment_stack, toShow)
                .a("BackStack")
                .b();
        // Each preview gets its own subscription. On delete, the count drops, the view tagged with
        // that media leaves the grid, and addPicView returns.
        toShow.observeDelete().a(b()).a(new a.a.d.d_2<com.bilibili.a.b.c.b_2>() {
            @Override
            public void a(com.bilibili.a.b.c.b_2 boxingMedia) throws Exception {
                selectedCount--;
                View rm = binding.uploadGrid.findViewWithTag(boxingMedia);
                binding.uploadGrid.removeView(rm);

                // The getParent() check stops addPicView from being added twice while it is still
                // in the grid.
                if (selectedCount < 5 && addPicView.getParent() == null) {
                    binding.uploadGrid.addView(addPicView);
                }
            }
        });

    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        if (requestCode == 232) {
            List medias = com.bilibili.a.d_2.a(data);
            // A null or empty result leaves the grid and the count unchanged.
            if (medias != null && !medias.isEmpty()) {
                int w = ScreenUtils.dpToPx(72.0F);
                int h = w;
                for (final com.bilibili.a.b.c.b_2 media : (List<com.bilibili.a.b.c.b_2>) medias) {
                    ImageView imageView = new ImageView(c_());
                    imageView.setLayoutParams(new FlexboxLayout.a_2(w, h));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The media is the tag so a delete from the preview can find this view with
                    // findViewWithTag.
                    imageView.setTag(media);
                    // Index 0 puts new pictures in front, so addPicView stays last.
                    binding.uploadGrid.addView(imageView, 0);

                    ImageLoader.load(imageView, "file://" + media.c(), new int[]{w, h});
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPreview(media, v);
                        }
                    });
                }
                selectedCount += medias.size();
                // The count lands exactly on 5 because the picker never allows more than 5 -
                // selectedCount.
                if (selectedCount == 5) {
                    binding.uploadGrid.removeView(addPicView);
                }
            }
        }
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.a(requestCode, permissions, grantResults);
        if (requestCode == 231) {
            // An empty grantResults array or a denial leaves the grid as it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            }
        }
    }
}
