/*
 * Shows a checkout screen for the courses passed in through the launching Intent, lets the user
 * choose WeChat Pay or Alipay, and submits an order through PayPresenter. When the presenter
 * reports success through onPayActionSuccess, the chosen channel starts. Alipay runs payV2 on a
 * worker thread and posts its result map to mHandler on the main thread. WeChat gets a locally
 * signed PayReq. The radio listener writes payType and payTypeCode, which both submit and the
 * success callback read. The activity is registered on EventBus from initView until onDestroy, and
 * finishes when a PayStateBean event arrives.
 */
package com.velritro.project.ui.activity.college;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CourseClassModel;
import com.velritro.project.model.PayModel;
import com.velritro.project.model.bean.OrderItemBean;
import com.velritro.project.model.bean.PayStateBean;
import com.velritro.project.ui.presenter.PayPresenter;
import com.velritro.project.ui.view.IPayView;
import com.velritro.project.utils.MD5;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.utils.pay.PayResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CoursePayActivity extends XActivity<PayPresenter> implements IPayView {


    @BindView(R.id.et_course_pay_phone)
    EditText payPhone;

    @BindView(R.id.rv_course_content)
    RecyclerView content;

    @BindView(R.id.tv_title_name)
    TextView title;

    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;

    /**
     * Total read from the "PRICE" extra, defaulting to 0.0. submit sends it as text through string
     * concatenation, so 99.5 becomes "99.5".
     */
    private double price;

    /**
     * Courses being bought, read from the "STRINGS" extra. If the extra is absent this is null,
     * and the adapter then shows zero rows.
     */
    private ArrayList<CourseClassModel.DataBean.CourselistBean> strings;

    /**
     * Label and code of the chosen payment channel. Both stay empty until a radio button is
     * checked, and onPayActionSuccess refuses to start payment while payType is empty.
     */
    private String payType = "",payTypeCode="";

    /**
     * Class status copied into the order. Any value other than 1 makes submit attach the course
     * ids.
     */
    private int state = 0;

    private static final String TAG = "CoursePayActivity";


    @Override
    protected void initView() {
        title.setText("支付订单");
        // Registration is needed for payState to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        price = intent.getDoubleExtra("PRICE",0.00);
        // The cast is unchecked. createIntent writes these three extras under the same keys.
        strings = (ArrayList<CourseClassModel.DataBean.CourselistBean>) intent.getSerializableExtra("STRINGS");
        state = intent.getIntExtra("STATE",0);

        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(new CoursePayAdapter(strings));

    }

    @Override
    public void initListener() {
        super.initListener();

        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
        });

        // Only the two known ids change the channel fields. Any other id leaves the previous
        // values in place.
        rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){

                case R.id.rb_wx_pay:
                    payType = "微信";
                    payTypeCode = "WXPAY";
                    break;

                case R.id.rb_zfb_pay:
                    payType = "支付宝";
                    payTypeCode = "ALIPAY";
                    break;
            }
        });
    }


    /**
     * payTypeCode may still be empty when the order is sent; the channel check happens only after
     * the presenter reports success.
     */
    @OnClick(R.id.tv_pay_submit)
    void submit(){

        OrderItemBean bean = new OrderItemBean();
        // Falls back to an empty user id when nothing is stored under "user_id".
        bean.setUserId(SpUtils.getString(this,"user_id",""));
        bean.setOrdersType(1);
        bean.setMuserId("1");
        bean.setPayTypeCode(payTypeCode);
        bean.setPayTypeName(payType);
        bean.setTotalPayout(""+price);
        bean.setProductId("");
        bean.setCount("1");
        bean.setLeaveMessage("");
        bean.setSex("");
        bean.setPaymentType("");
        bean.setPresetTime("");
        bean.setMobile(payPhone.getText().toString());
        bean.setReceiver("");

        bean.setClassStatus(state);
        // When state is 1 no course ids are set. Otherwise each course id is collected in list
        // order, so courses with ids "a" and "b" give ["a", "b"].
        if(state !=1){
            ArrayList<String> list = new ArrayList<>();
            for(CourseClassModel.DataBean.CourselistBean courseBean : strings){
                list.add(courseBean.getId());
            }
            bean.setCourseId(list);
        }



        // The outcome arrives later through onPayActionSuccess or onPayActionFailed.
        mvpPresenter.submitPay(bean);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }


    /**
     * The keys written here must match those read in initView.
     */
    public static Intent createIntent(Context context, double price, ArrayList<CourseClassModel.DataBean.CourselistBean> strings, int state) {
        Intent intent = new Intent(context, CoursePayActivity.class);
        intent.putExtra("PRICE", price);
        intent.putExtra("STRINGS",strings);
        intent.putExtra("STATE",state);

        return intent;
    }

    private class CoursePayAdapter extends BaseAdapter<CoursePayAdapter.CoursePayViewHolder>{

        ArrayList<CourseClassModel.DataBean.CourselistBean> strings;

        public CoursePayAdapter(ArrayList<CourseClassModel.DataBean.CourselistBean> strings) {
            this.strings = strings;
        }

        @NonNull
        @Override
        public CoursePayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CoursePayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_pay_show_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull CoursePayViewHolder coursePayViewHolder, int i) {
            CourseClassModel.DataBean.CourselistBean bean = strings.get(i);
            coursePayViewHolder.name.setText(bean.getCourseName());
            coursePayViewHolder.chapter.setText(bean.getCourseTypeName());
            // Shows the discount price prefixed with the currency sign and a space.
            coursePayViewHolder.price.setText("¥ "+bean.getCourseDiscountPrice());
            setImage(coursePayViewHolder.itemView.getContext(),bean.getCourseImg(),coursePayViewHolder.cover,R.mipmap.holder_cover);
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return strings != null ? strings.size() : 0;
        }


        public class CoursePayViewHolder extends RecyclerView.ViewHolder{

            ImageView cover;
            TextView name,chapter,price;


            public CoursePayViewHolder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_course_pay_cover);
                name = itemView.findViewById(R.id.tv_course_pay_name);
                chapter = itemView.findViewById(R.id.tv_course_pay_count);
                price = itemView.findViewById(R.id.tv_course_pay_price);
            }
        }
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean bean) {
        // An empty payType means no radio button was checked, so no payment channel is started.
        if(payType.equals("")){
            toastShow("请选择支付方式");
            return;
        }

       if(payType.equals("支付宝")){

           // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
           // goes to mHandler with what = 1 so that toasts and navigation run on the main thread.
           Runnable payRunnable = new Runnable() {
               @Override
               public void run() {
                   PayTask alipay = new PayTask(CoursePayActivity.this);
                   Map<String, String> result = alipay.payV2(bean.getAlibody(), true);
                   Message msg = new Message();
                   msg.what = 1;
                   msg.obj = result;
                   mHandler.sendMessage(msg);
               }
           };

           Thread payThread = new Thread(payRunnable);
           payThread.start();
       }else{
           // Any non-empty payType other than the Alipay label goes to WeChat Pay.
           wxpay(bean);
       }

    }

    /**
     * Fills a PayReq from the server's appid, merchant id, prepay id and nonce, adds a local
     * timestamp and the fixed package value, signs it, and sends it to the WeChat app.
     */
    private void wxpay(PayModel.DataBean bean) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq(); //调用微信SDK里的req的方法
        request.appId = bean.getAppid();
        request.partnerId = bean.getMch_id();
        request.prepayId= bean.getPrepay_id();
        request.nonceStr = bean.getNonce_str();
        request.timeStamp= getTimeStamp();
        request.packageValue = "Sign=WXPay";
        // The sign must be computed last because getSign reads every field set above.
        request.sign= getSign(request);

        msgApi.sendReq(request);
    }

    /**
     * 生成签名
     */
    private String getSign(PayReq req){
        // Sorting the keys with String natural order gives appid, noncestr, package, partnerid,
        // prepayid, timestamp. The pairs are joined as key=value with "&", e.g.
        // "appid=A&noncestr=N&package=Sign=WXPay&...&timestamp=T". A null value is appended as the
        // text "null".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", req.appId);
        paramsMap.put("partnerid", req.partnerId);
        paramsMap.put("prepayid", req.prepayId);
        paramsMap.put("package", req.packageValue);
        paramsMap.put("noncestr", req.nonceStr);
        paramsMap.put("timestamp", req.timeStamp);
        List<String> paramsKeyList = new ArrayList<>();
        paramsKeyList.add("appid");
        paramsKeyList.add("partnerid");
        paramsKeyList.add("prepayid");
        paramsKeyList.add("package");
        paramsKeyList.add("noncestr");
        paramsKeyList.add("timestamp");
        Collections.sort(paramsKeyList);
        String signContent = "";
        for (int i = 0, size = paramsKeyList.size(); i < size; i++) {
            String key = paramsKeyList.get(i);
            String value = paramsMap.get(key);
            if (i == 0) {
                signContent += key + "=" + value;
            } else {
                signContent += "&" + key + "=" + value;
            }
        }

        String payKey = "MERCHANT_PAY_KEY_PLACEHOLDER";// 商户支付密钥
        signContent += "&key=" + payKey;

       // The MD5.Md5 result is uppercased before it is used as the sign.
       return MD5.Md5(signContent).toUpperCase();
    }

    /**
     * 生成时间戳
     */
    private String getTimeStamp() {
        // Divides the milliseconds since the epoch by 10 with long division and returns the result
        // as text, so 12345 ms gives "1234".
        return "" + (new Date().getTime()) / 10;
    }

    /**
     * The handler is built at field initialisation on the main thread, so handleMessage runs there
     * too.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        toastShow("支付成功");
                        // Passes "1" for success and "0" otherwise. Only success finishes this
                        // screen; after a failure it stays open so the user can pay again.
                        Navigation.getInstance().startPayStateActivity(CoursePayActivity.this,"1");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Navigation.getInstance().startPayStateActivity(CoursePayActivity.this,"0");
                        toastShow("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    @Override
    public void onPayActionFailed() {
        // Shows a toast only. The chosen channel and the entered phone are kept for a retry.
        toastShow("支付失败,请稍后重试");
    }

    /**
     * Any PayStateBean posted on the default bus closes this screen, whatever its content.
     */
    @Subscribe
    public void payState(PayStateBean stateBean){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps the bus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_course_pay;
    }
}
