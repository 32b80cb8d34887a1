/*
 * Shows one picked image full screen and lets the user delete it. The image arrives as the "image"
 * parcelable argument and is read in onViewCreated, which reads only its pixel size to choose a
 * scaled load size. A delete click pushes that image into a static subject shared by every
 * instance, then triggers back navigation so the host can pop this fragment. onAttach and onDetach
 * switch the window's status bar to opaque black and back again, so each must undo the other.
 */
package com.dorbedor.star.ui.auth;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.WindowManager;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.dorbedor.star.databinding.FragImageRawBinding;
import com.dorbedor.star.ui.BaseBindingFragment;
import com.dorbedor.star.util.ImageLoader;
import com.dorbedor.star.util.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ImagePreviewFragment extends BaseBindingFragment<FragImageRawBinding> {

    /**
     * Static, so all instances emit into the same subject; being a PublishSubject, a subscriber
     * only receives deletions made after it subscribed.
     */
    private static PublishSubject<BaseMedia> cache = PublishSubject.create();

    /**
     * Streams the media whose delete button was clicked, passed through bindToLifecycle() before
     * it is handed to the caller.
     */
    public Observable<BaseMedia> observeDelete() {
        return cache.compose(bindToLifecycle());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Opaque black status bar while the preview is shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !ScreenUtils.isXiaomi()) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.setViewModel(this);

        // Callers must supply the BaseMedia under the key "image", as
        // SignUpStep2Fragment.showPreview does, or later calls on image fail.
        image = getArguments().getParcelable("image");

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and loads no
        // pixels, so reading the size is cheap even for large photos.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), opt);

        int outWidth = opt.outWidth;
        int outHeight = opt.outHeight;
        float ratio = 1f;

        // Scale large images down to 1024px on their longer side
        if (outWidth > 1024 || outHeight > 1024) {
            // For example, 4000x3000 gives ratio 1024/4000 = 0.256, so 1024x768; an image of
            // 800x600 keeps ratio 1 and its own size.
            ratio = 1024f / Math.max(outWidth, outHeight);
        }
        int w = (int) (outWidth * ratio);
        int h = (int) (outHeight * ratio);

        ImageLoader.loadWithAnimate(binding.photoView, "file://" + image.getPath(), new int[]{w, h}, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restore the translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !ScreenUtils.isXiaomi()) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Set from the arguments in onViewCreated and emitted unchanged by onDeleteClick, so listeners
     * can match it against the tag on their own views.
     */
    private BaseMedia image;

    public void onDeleteClick(View view) {
        // Emitting before going back lets the host's subscriber remove the thumbnail while this
        // fragment is still on the back stack.
        cache.onNext(image);
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            setEnterTransition(fade);
        }
    }

}
