/*
 * Shows a shop's goods in three ViewPager pages, each a GoodsManagerFragment, with a RadioGroup
 * acting as tabs whose labels carry counts. initView builds the pages once and asks
 * ShopGoodsManagerPresenter for the counts for the shop id stored in SpUtils. It also links the
 * radio buttons and the pager in both directions. The presenter reports back through
 * onGoodsStateSuccess, which writes the counts into the labels. The fragment stays registered with
 * EventBus from initView until onDestroy, and a GoodsListUpdateBean whose upload value is "1"
 * triggers a fresh count request.
 */
package com.velritro.project.ui.fragment.ssmanager;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.HomeViewPagerAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ShopGoodsStateModel;
import com.velritro.project.model.bean.GoodsListUpdateBean;
import com.velritro.project.ui.fragment.shop.GoodsManagerFragment;
import com.velritro.project.ui.presenter.ShopGoodsManagerPresenter;
import com.velritro.project.ui.view.IGoodsManagerView;
import com.velritro.project.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺商品管理
 */
public class ShopManagerFragment extends XFragment<ShopGoodsManagerPresenter> implements IGoodsManagerView {

    @BindView(R.id.rg_shop_manager)
    RadioGroup manager;
    @BindView(R.id.rb_goods_csz)
    RadioButton csz;
    @BindView(R.id.rb_goods_yxj)
    RadioButton yxj;
    @BindView(R.id.rb_goods_sh)
    RadioButton sh;
    @BindView(R.id.vp_shop_manager)
    ViewPager viewPager;

    /**
     * Pages in tab order: indexes 0, 1 and 2 match the csz, yxj and sh buttons in both listeners.
     */
    private List<Fragment> pagers;

    {
        pagers = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        // The view is kept and reused when it is created again: its pages and registration stay.
        if (viewPager.getAdapter() != null) {
            return;
        }
        // The string given to each page is passed through as it is; the page order must stay in
        // step with the button order.
        pagers.add(GoodsManagerFragment.newInstance("0"));
        pagers.add(GoodsManagerFragment.newInstance("2"));
        pagers.add(GoodsManagerFragment.newInstance("4"));
        // The shop id comes from shared preferences with an empty default, and the reply arrives
        // in onGoodsStateSuccess.
        mPresenter.getGoodsStateCount(SpUtils.getString(getContext(), "shop_id", ""), "0");
        // The child fragment manager ties the pages' lifecycle to this fragment.
        viewPager.setAdapter(new HomeViewPagerAdapter(getChildFragmentManager(), pagers));
        manager.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // Checking the first button fires the radio listener, which selects page 0; that page is
        // already current, so the pager raises no selection event.
        csz.setChecked(true);
        /**
         * 注册 EventBus
         */
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.shop_manager_fragment;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected ShopGoodsManagerPresenter createPresenter() {
        return new ShopGoodsManagerPresenter(this);
    }

    @Override
    public void onGoodsStateSuccess(ShopGoodsStateModel.DataBean dataBean) {
        // The labels are rebuilt from the counts on every reply; a sales count of 5, for example,
        // gives "出售中( 5 )".
        csz.setText("出售中( " + dataBean.getSalesCount() + " )");
        yxj.setText("已下架( " + dataBean.getDownCount() + " )");
        sh.setText("审核( " + dataBean.getWlimitCount() + " )");
    }

    @Override
    public void onServiceStateSuccess(ShopGoodsStateModel.DataBean dataBean) {

    }

    private class MyOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Switches page without animation; an id outside the three buttons leaves the page
            // unchanged.
            switch (checkedId) {
                case R.id.rb_goods_csz:
                    viewPager.setCurrentItem(0, false);
                    break;
                case R.id.rb_goods_yxj:
                    viewPager.setCurrentItem(1, false);
                    break;
                case R.id.rb_goods_sh:
                    viewPager.setCurrentItem(2, false);
                    break;
            }
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the buttons in step with swipes. Checking a button that is already checked
            // raises no change event, and selecting the current page raises none either, so the
            // two listeners do not keep calling each other.
            switch (position) {
                case 0:
                    csz.setChecked(true);
                    break;
                case 1:
                    yxj.setChecked(true);
                    break;
                case 2:
                    sh.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 取消注册
         */
        EventBus.getDefault().unregister(this);
    }

    /**
     * 重新获取商品状态数量
     * @param goodsListUpdateBean 商品列表更新事件
     */
    @Subscribe
    public void update(GoodsListUpdateBean goodsListUpdateBean) {
        // Only the value "1" triggers a refresh, and other events are ignored. No thread mode is
        // given, so EventBus calls this on the posting thread.
        if (goodsListUpdateBean.getUpload().equals("1")) {
            mPresenter.getGoodsStateCount(SpUtils.getString(getContext(), "shop_id", ""), "0");
        }
    }
}
