/*
 * Fills two parts of the screen. A horizontal row of recommended services comes from
 * ServerRecommendPresenter, using the stored "upload_address". The shop-type strip and pager are
 * built by showTypes from the api/shop/select answer, which types() turns into ICmView callbacks.
 * Both statics are public and take their views as arguments, so they depend on no field of this
 * fragment. In showTypes the strip and pager track each other: tapping a label moves the pager,
 * and each page change reselects and scrolls the strip.
 */
package com.velritro.project.v3.fragment;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.CoverRowAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.ServerRecommendModel;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.model.bean.ShopTypeBean;
import com.velritro.project.ui.activity.ServiceDesActivity;
import com.velritro.project.ui.presenter.ServerRecommendPresenter;
import com.velritro.project.ui.view.ICmView;
import com.velritro.project.ui.view.IServerView;
import com.velritro.project.utils.PlayerUtil;
import com.velritro.project.utils.SpUtils;

import java.util.List;

/** 附近: recommended services, and the shop types (api/shop/select) on the top strip with a page of shops per type. */
public class NearByFragment extends XFragment<ServerRecommendPresenter> implements ICmView, IServerView {
    @BindView(R.id.vp_nearby_content)
    ViewPager content;
    @BindView(R.id.rv_nearby_top)
    RecyclerView top;
    /**
     * Built from ServiceDesActivity.rows() in initView and filled by the recommend callbacks.
     */
    private CoverRowAdapter<ServiceGoodsModel.DataBean> recommend;

    @Override
    public void initView() {
        RecyclerView list = view.findViewById(R.id.circle_rv_recommend);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommend = ServiceDesActivity.rows();
        list.setAdapter(recommend);
        // The type request goes through apiStores rather than the presenter; its answer comes back
        // through types(this) to onShopTypeSuccess or onShopTypeFailed.
        addSubscription(apiStores().getShopType(), types(this));
        mPresenter.getServerData(SpUtils.getString(getContext(), "upload_address", ""));
    }

    /** The answer of api/shop/select, reported to view. */
    public static ApiCallback<ShopTypeBean> types(ICmView view) {
        return new ApiCallback<ShopTypeBean>() {
            @Override
            public void onSuccess(ShopTypeBean model) {
                // Only status "0" with non-null data counts as success. Any other status, a null
                // data field or a transport failure all end in onShopTypeFailed.
                if ("0".equals(model.getStatus()) && model.getData() != null) {
                    view.onShopTypeSuccess(model.getData());
                } else {
                    view.onShopTypeFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.onShopTypeFailed();
            }

            @Override
            public void onFinish() {
            }
        };
    }

    /** Puts the types on the strip and a NearByShopFragment per type into the pager; each follows the other. */
    public static void showTypes(FragmentManager fm, RecyclerView top, ViewPager content, List<String> types) {
        top.setLayoutManager(new LinearLayoutManager(top.getContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerView.Adapter<RecyclerView.ViewHolder> strip = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Padding is 8dp vertically and 16dp horizontally. For example, at density 2 pad
                // is 16px, so the sides get 32px.
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(2 * pad, pad, 2 * pad, pad);
                tv.setTextColor(ContextCompat.getColorStateList(parent.getContext(), R.color.label_text));
                tv.setBackgroundResource(R.drawable.label_bg);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(types.get(position));
                // A label is selected only when it matches the pager's current item. The color
                // state list and background drawable react to that state.
                holder.itemView.setSelected(position == content.getCurrentItem());
                // A tap moves the pager; the page listener below then redraws the strip.
                holder.itemView.setOnClickListener(v -> content.setCurrentItem(position));
            }

            @Override
            public int getItemCount() {
                return types.size();
            }
        };
        top.setAdapter(strip);
        // A shop page is made on demand for each type, with that type as its argument; getCount
        // and the strip share the same list.
        content.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return NearByShopFragment.newInstance(types.get(position));
            }

            @Override
            public int getCount() {
                return types.size();
            }
        });
        content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // All labels are rebound so only the new page's label stays selected, and the
                // strip is scrolled to show it.
                strip.notifyDataSetChanged();
                top.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onShopTypeSuccess(List<String> list) {
        // The child fragment manager is used because the shop pages live inside this fragment.
        showTypes(getChildFragmentManager(), top, content, list);
    }

    @Override
    public void onShopTypeFailed() {
        PlayerUtil.toastInfo(getContext(), "获取分类失败");
    }

    @Override
    public void onCRecommendSuccess(ServerRecommendModel.DataBean data) {
        recommend.setData(data.getList());
    }

    @Override
    public void onCRecommendFailed() {
        // On failure the row is given null data.
        recommend.setData(null);
    }

    @Override
    protected void attachView() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected ServerRecommendPresenter createPresenter() {
        return new ServerRecommendPresenter(this);
    }
}
