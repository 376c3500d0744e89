/*
 * A ViewPager that shows one Glide-loaded image per address given to setDatas. After start(), a
 * main-looper task turns to the next page every 3000 ms, wrapping to 0 when there are at least two
 * images, until the view is detached.
 */
package cn.levey.bannerlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RxBanner library: a pager of images that turns to the next one every few
 * seconds while it is shown.
 */
public class RxBanner extends ViewPager {
    private final List<String> images = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % images.size());
            }
            handler.postDelayed(this, 3000);
        }
    };

    public RxBanner(Context context) {
        this(context, null);
    }

    public RxBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xFFE0E0E0);
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Shows these image addresses, one page each. */
    public void setDatas(List<String> urls) {
        images.clear();
        if (urls != null) {
            images.addAll(urls);
        }
        getAdapter().notifyDataSetChanged();
    }

    /** Starts turning the pages. */
    public void start() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
