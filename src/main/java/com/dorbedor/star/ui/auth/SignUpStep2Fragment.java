/*
 * Second sign-up step: an identity form plus a grid of up to five picked photos. Clicking add asks
 * for storage read permission if needed, then opens the Boxing multi-image picker (request 232),
 * whose result adds thumbnails in front of the add button. selectedCount, the grid contents and
 * whether addPicView is attached must change together. Tapping a thumbnail opens
 * ImagePreviewFragment, whose delete stream removes the thumbnail and puts the add button back.
 */
package com.dorbedor.star.ui.auth;

import android.Manifest;
import android.databinding.ObservableField;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragmentSignUpStep2Binding;
import com.dorbedor.star.ui.BaseBindingFragment;
import com.dorbedor.star.ui.probe.PopularFeelingsActivity;
import com.dorbedor.star.util.ImageLoader;
import com.dorbedor.star.util.ScreenUtils;

import java.util.List;

import io.reactivex.functions.Consumer;

public class SignUpStep2Fragment extends BaseBindingFragment<FragmentSignUpStep2Binding> {

    public String title = "身份认证";
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();

    /**
     * Kept as a field so the add button can be detached from the grid at five photos and attached
     * again after a deletion.
     */
    private View addPicView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(this);

        addPicView = binding.addPic;
    }

    public void onPopularClick(View v) {
        // The cast passes one null element in the varargs array, not a null array.
        openActivity(PopularFeelingsActivity.class, (Object) null);
    }

    public void onAddPicClick(View view) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickImages();
        } else {
            // 231 is matched in onRequestPermissionsResult, which opens the picker only if the
            // first result is granted.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 231);
        }
    }

    /**
     * Number of thumbnails in the grid; it bounds each picker request and decides when the add
     * button is shown.
     */
    private int selectedCount = 0;

    // Up to 5 pictures in total
    private void pickImages() {
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        // The picker limit is the remaining room: with 3 photos already chosen it allows 2 more.
        config.withMediaPlaceHolderRes(R.drawable.ic_boxing_default_image).withMaxCount(5 - selectedCount);
        Boxing.of(config).withIntent(getContext(), BoxingActivity.class).start(this, 232);
    }

    private void showPreview(BaseMedia image, View view) {
        ImagePreviewFragment toShow = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("image", image);
        toShow.setArguments(bundle);
        getFragmentManager().beginTransaction()
                .add(R.id.fragment_stack, toShow)
                .addToBackStack("BackStack")
                .commit();
        toShow.observeDelete().compose(bindToLifecycle()).subscribe(new Consumer<BaseMedia>() {
            @Override
            public void accept(BaseMedia boxingMedia) throws Exception {
                selectedCount--;
                // Found through the tag set in onActivityResult; findViewWithTag compares tags
                // with equals.
                View rm = binding.uploadGrid.findViewWithTag(boxingMedia);
                binding.uploadGrid.removeView(rm);

                // getParent() == null means the add button is currently detached, which prevents
                // adding it twice.
                if (selectedCount < 5 && addPicView.getParent() == null) {
                    binding.uploadGrid.addView(addPicView);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null or empty Boxing result leaves the grid unchanged.
        if (requestCode == 232) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && !medias.isEmpty()) {
                int w = ScreenUtils.dpToPx(72.0F);
                int h = w;
                for (final BaseMedia media : medias) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new FlexboxLayout.LayoutParams(w, h));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setTag(media);
                    // Inserting at index 0 keeps the add button as the last child of the grid.
                    binding.uploadGrid.addView(imageView, 0);

                    ImageLoader.load(imageView, "file://" + media.getPath(), new int[]{w, h});
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPreview(media, v);
                        }
                    });
                }
                selectedCount += medias.size();
                // For example, 3 existing plus 2 new gives 5, so the add button is taken out of
                // the grid.
                if (selectedCount == 5) {
                    binding.uploadGrid.removeView(addPicView);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 231) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            }
        }
    }
}
