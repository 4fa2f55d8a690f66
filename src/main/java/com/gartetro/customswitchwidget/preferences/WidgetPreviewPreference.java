/*
 * Shows a rendered image of a widget design inside a preference row. On bind the row takes the
 * bitmap for this preference's id from a shared LRU cache. On a miss it shows placeholder text and
 * starts an AsyncTask, which builds the widget's RemoteViews through DataManager, inflates them,
 * lays them out at a fixed size and draws them into a bitmap. When the task finishes, it sets the
 * image only if the row still belongs to this preference. While the image view still exists, it
 * caches the bitmap unless the id already has one, and it hides the placeholder unless the row has
 * moved on. The image view's tag ties a recycled row to the preference bound last.
 */
package com.gartetro.customswitchwidget.preferences;

import android.content.Context;
import android.support.v4.util.LruCache;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.managers.DataManager;

import java.lang.ref.WeakReference;

import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.TextView;

public class WidgetPreviewPreference extends Preference {
    /**
     * When true, a pro badge is overlaid at the right edge of the rendered preview.
     */
    private final boolean isPremiumFeature;
    /**
     * Cache key; preferences given the same id share one cached preview.
     */
    private final int mId;
    /**
     * Widget width in blocks, multiplied by a block-size resource in dp to get the render width.
     */
    private final int mWidgetSize;
    private final Context mContext;
    private final LruCache<Integer, Bitmap> mCache;
    private final SharedPreferences mPrefs;

    public WidgetPreviewPreference(int id, LruCache<Integer, Bitmap> cache, int widgetSize,
                                   Context context, SharedPreferences prefs, int widgetId, boolean isPremiumFeature) {
        super(context);
        this.mId = id;
        this.mCache = cache;
        this.mWidgetSize = widgetSize;
        this.mContext = context;
        this.mPrefs = prefs;
        this.isPremiumFeature = isPremiumFeature;
        this.setLayoutResource(R.layout.activity_fragment_designs_widgetpreview);
    }

    @Override
    protected View onCreateView(ViewGroup parent){
        return super.onCreateView(parent);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        TextView textView = (TextView) view.findViewById(R.id.layout_activity_fragment_designs_widgetpreview_textview);
        ImageView imageView = (ImageView) view.findViewById(R.id.layout_activity_fragment_designs_widgetpreview_imageview);
        // A recycled row belongs to the preference bound last; an older render leaves it alone.
        imageView.setTag(this);

        Bitmap bitmap = mCache.get(mId);
        // A hit shows the cached image at once and hides the placeholder without rendering again.
        if(bitmap != null) {
            imageView.setImageBitmap(bitmap);
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Each bind that misses starts its own render; if two finish for one id, only the
            // first reaches the cache.
            BitmapWorkerTask task = new BitmapWorkerTask(mPrefs, imageView, textView);
            task.execute();
        }
    }

    /**
     * Runs on the task's worker thread and returns null when the bitmap cannot be allocated.
     */
    private Bitmap getRenderedPreview(SharedPreferences mPrefs){
        Bitmap bitmap;
        View view;
        Context context = getContext();

        Log.i("WidgetPreviewPreference", "bitmap update imminent ...");
        // Retrieve the remote views
        RemoteViews views = DataManager.getInstance().getWidgetRemoteViews(context, mPrefs, DataManager.WIDGET_WAY.isBitmap, 0);

        // apply inflates the RemoteViews into an ordinary view tree with no parent, so it can be
        // measured and drawn off screen.
        view = views.apply(mContext, null);
        bitmap = null;

        /** remove padding in the background (is not visible in the widget) **/
        // get your FrameLayout Container
        FrameLayout rootFrame = (FrameLayout) view.findViewById(R.id.layout_widget_root_framelayout);
        // set new padding to your FrameLayout Container programmilcally
        rootFrame.setPadding(0, 0, 0, 0);
        // create View of child
        if(isPremiumFeature) {
            ImageView proIcon = new ImageView(mContext);
            proIcon.setImageResource(R.drawable.ic_general_pro_00_default);
            // FrameLayout Accept Layout Parameter So create Layout params object for "proIcon"
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // set gravity(any side)
            layoutParams.gravity = Gravity.RIGHT;
            // bind params to our ImageView.
            proIcon.setLayoutParams(layoutParams);
            rootFrame.addView(proIcon);
        }

        // Width is blocks times block size in dp, converted to pixels: 4 blocks of 70 dp at
        // density 2.0 give 560 px. The height resource is already in pixels.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mWidgetSize * mContext.getResources().getInteger(R.integer.def_widget_preveiw_blocksize), mContext.getResources().getDisplayMetrics());
        int height = (int) mContext.getResources().getDimension(R.dimen.widget_render_height);

        // EXACTLY specs force the view to this size, whatever its own layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec
                .makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        try {
            // ARGB_8888 takes 4 bytes per pixel, so 560 by 200 px needs 448,000 bytes; running out
            // of memory leaves the bitmap null.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (OutOfMemoryError oom){
            oom.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Renders one preview for this preference and hands it to the row that started it. The views
     * are held weakly, so a discarded row can be collected during the render.
     */
    class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewReference;
        private final WeakReference<TextView> textViewReference;
        private SharedPreferences prefs;

        public BitmapWorkerTask(SharedPreferences prefs, ImageView imageView, TextView textView) {
            // Use a WeakReference to ensure the ImageView can be garbage collected
            imageViewReference = new WeakReference<>(imageView);
            textViewReference = new WeakReference<>(textView);
            this.prefs = prefs;
        }

        // Render the preview in background.
        @Override
        protected Bitmap doInBackground(Integer... params) {
            return getRenderedPreview(prefs);
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A failed render caches nothing and leaves the placeholder visible.
            if(bitmap == null) return;
            if (imageViewReference != null && bitmap != null) {
                final ImageView imageView = imageViewReference.get();
                if (imageView != null) {
                    // If the row now shows another preference, its image is left alone, but the
                    // bitmap is still cached for this id.
                    if (imageView.getTag() == WidgetPreviewPreference.this)
                        imageView.setImageBitmap(bitmap);
                    synchronized(mCache){
                        if(mCache.get(mId) == null){
                            mCache.put(mId, bitmap);
                            Log.w("WidgetPreviewPreference", "SizeOfBitmapCache: " + mCache.size()+ " / " + mCache.maxSize());
                        }
                    }
                }
            }
            // The placeholder is hidden after any successful render, even when the image view is
            // already gone, but not in a row that now shows another preference.
            if(textViewReference != null) {
                final TextView textView = textViewReference.get();
                final ImageView imageView = imageViewReference.get();
                if(textView != null && (imageView == null || imageView.getTag() == WidgetPreviewPreference.this)){
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
