/*
 * Shows a paged list of the products in the current user's orders of type "1", across all
 * statuses, fetched through ServiceOrderPresenter. initView sets up the recycler view and its
 * load-more listener, then asks for page 1. load builds the query from the shared page counter.
 * The presenter answers through onOrderSuccess or onOrderFailed, which close the load-more state
 * and pass each order's products to the inner adapter. The listener sets isLoad and raises page
 * before loading, and the failure callback lowers it again, so these fields must change only in
 * that order.
 */
package com.velritro.project.v2.ui.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.OrderModel;
import com.velritro.project.ui.presenter.ServiceOrderPresenter;
import com.velritro.project.ui.view.IServiceOrderView;
import com.velritro.project.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeOrderFragment extends XFragment<ServiceOrderPresenter> implements IServiceOrderView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView college;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    private MyCourseAdapter courseAdapter;

    /**
     * Page number sent with each request. It starts at 1 and grows by one per load-more callback;
     * a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Becomes true at the first load-more callback. From then on onOrderSuccess appends to mData
     * instead of replacing it, and onOrderFailed steps page back.
     */
    private boolean isLoad = false;
    private static final String TAG = "CollegeOrderFragment";
    /**
     * Orders received so far; the adapter keeps its own separate product list.
     */
    private List<OrderModel.DataBean> mData = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        empty.setVisibility(View.GONE);
        college.setVisibility(View.VISIBLE);
        college.setLayoutManager(new LinearLayoutManager(getContext()));
        college.useDefaultLoadMore();
        // Each callback asks for the next page: page 1 becomes 2, page 2 becomes 3, and so on.
        college.setLoadMoreListener(() -> {
            isLoad = true;
            page++;
            load();
        });
        courseAdapter = new MyCourseAdapter();
        college.setAdapter(courseAdapter);
        // The first request goes out with page 1 and isLoad false, so a successful answer replaces
        // mData.
        load();
    }

    /**
     * The page goes out as a decimal string, and userId falls back to an empty string when none is
     * stored.
     */
    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("statusCode", "AllStatus");
        map.put("page", page + "");
        map.put("ordersType", "1");
        map.put("userId", SpUtils.getString(getContext(), "user_id", ""));
        mPresenter.getServiceData(map);
    }

    @Override
    protected void attachView() {
    }

    @Override
    protected ServiceOrderPresenter createPresenter() {
        return new ServiceOrderPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    public void onOrderSuccess(List<OrderModel.DataBean> bean) {
        // An empty page marks the list as having no data and no more pages, so further load-more
        // callbacks stop.
        if (bean.size() == 0) {
            college.loadMoreFinish(true, false);
        } else {
            // Any non-empty page keeps load-more on, so the end of the list is only found when a
            // page comes back empty.
            college.loadMoreFinish(false, true);
            if (isLoad) {
                mData.addAll(bean);
            } else {
                mData.clear();
                mData.addAll(bean);
            }
            // setData appends, so only this page's orders are handed over, each with its products.
            for (OrderModel.DataBean order : bean) {
                courseAdapter.setData(order.getProduct());
            }
        }
    }

    @Override
    public void onOrderFailed() {
        Log.e(TAG, "onOrderFailed: ");
        // A failed page is asked for again by the next load-more.
        if (isLoad) {
            page--;
        }
        // hasMore stays true so the user can retry; for example, if page 3 fails, page goes back
        // to 2 and the next scroll asks for 3 again.
        college.loadMoreFinish(false, true);
    }

    @Override
    public void onApplyStateSuccess() {
        Toast.makeText(mActivity, "操作成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplyStateFailed(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows one flat row per product across all orders, with the product name, the price after
     * "¥：" and the status name.
     */
    private class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder> {

        public class MyCourseViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView name, des, count;

            public MyCourseViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_course_cover_item);
                name = itemView.findViewById(R.id.tv_course_title_item);
                des = itemView.findViewById(R.id.tv_course_des_item);
                count = itemView.findViewById(R.id.tv_course_count_item);
            }
        }

        private List<OrderModel.DataBean.ProductBean> data;

        public MyCourseAdapter() {
            data = new ArrayList<>();
        }

        @NonNull
        @Override
        public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new
                    MyCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.free_course_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCourseViewHolder holder, int position) {
            Log.e(TAG, "onBindViewHolder: " + position);
            OrderModel.DataBean.ProductBean bean = data.get(position);
            holder.name.setText(bean.getProductName());
            holder.des.setText("¥：" + bean.getProductPrice());
            holder.count.setText(bean.getStatusName());
            holder.itemView.setOnClickListener(v -> {
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Appends and redraws everything; for example, two orders with 2 and 3 products add 5
         * rows.
         */
        public void setData(List<OrderModel.DataBean.ProductBean> bean) {
            data.addAll(bean);
            notifyDataSetChanged();
        }
    }
}
