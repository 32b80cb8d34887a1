// Stands in for the Boxing library's picker screen (com.bilibili.boxing_impl), which no reachable
// registry serves.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.R;

import java.util.ArrayList;

/**
 * Shows the device's images in a grid; the user ticks up to the config's max count and confirms.
 */
public class BoxingActivity extends Activity {
    private static final int COLUMNS = 3;

    private final ArrayList<BaseMedia> medias = new ArrayList<>();
    private final ArrayList<BaseMedia> selected = new ArrayList<>();
    private int maxCount;
    private int placeHolderRes;
    private int thumbSize;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boxing_activity);

        BoxingConfig config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        }
        // Only the max count and the placeholder are read from the config; this picker has no
        // camera or crop handling, which the library's picker offers through the same config.
        maxCount = config.getMaxCount();
        placeHolderRes = config.getMediaPlaceHolderRes();

        int spacing = getResources().getDimensionPixelSize(R.dimen.boxing_grid_spacing);
        thumbSize = Math.max(1, (getResources().getDisplayMetrics().widthPixels - spacing * (COLUMNS - 1)) / COLUMNS);

        loadImages();

        okButton = (Button) findViewById(R.id.boxing_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        updateOkButton();

        GridView grid = (GridView) findViewById(R.id.boxing_grid);
        grid.setEmptyView(findViewById(R.id.boxing_empty));
        grid.setAdapter(new MediaAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseMedia media = medias.get(position);
                if (selected.contains(media)) {
                    selected.remove(media);
                } else if (selected.size() >= maxCount) {
                    Toast.makeText(BoxingActivity.this, getString(R.string.boxing_too_many, maxCount), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    selected.add(media);
                }
                ((CheckBox) view.findViewById(R.id.boxing_check)).setChecked(selected.contains(media));
                updateOkButton();
            }
        });
    }

    /**
     * Newest first. Without the storage permission, or with no media provider, the grid stays
     * empty.
     */
    private void loadImages() {
        Cursor cursor;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } catch (SecurityException e) {
            cursor = null;
        }
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    medias.add(new BaseMedia(path));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void updateOkButton() {
        okButton.setEnabled(!selected.isEmpty());
        okButton.setText(getString(R.string.boxing_ok_count, selected.size(), maxCount));
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public BaseMedia getItem(int position) {
            return medias.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.boxing_item_media, parent, false);
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, thumbSize));
            }
            BaseMedia media = medias.get(position);
            ImageView thumb = (ImageView) view.findViewById(R.id.boxing_thumb);
            if (placeHolderRes != 0) {
                thumb.setImageResource(placeHolderRes);
            }
            BoxingMediaLoader.getInstance().displayThumbnail(thumb, media.getPath(), thumbSize, thumbSize);
            ((CheckBox) view.findViewById(R.id.boxing_check)).setChecked(selected.contains(media));
            return view;
        }
    }
}
