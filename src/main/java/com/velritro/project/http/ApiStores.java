/*
 * Declares the app's whole HTTP API as one Retrofit interface, where each method binds a relative
 * path, an HTTP verb and its parameters to a typed response wrapped in an RxJava 2 Observable.
 * Retrofit turns the interface into a working client, and the converter set on that Retrofit
 * instance builds the response models and serializes the request beans. No state is kept here:
 * each call stands alone, and for Retrofit-made Observables the request is normally sent when the
 * Observable is subscribed, not when the method is called. Several methods share an endpoint and
 * differ only in the body or result type they bind to it.
 */
package com.velritro.project.http;

import com.velritro.project.model.ActivityModel;
import com.velritro.project.model.AddressModel;
import com.velritro.project.model.AnswerDesModel;
import com.velritro.project.model.AnswerModel;
import com.velritro.project.model.ApplyJobModel;
import com.velritro.project.model.BKDModel;
import com.velritro.project.model.CalendarModel;
import com.velritro.project.model.CanUpdateModel;
import com.velritro.project.model.CartModel;
import com.velritro.project.model.CategoryListModel;
import com.velritro.project.model.CityModel;
import com.velritro.project.model.CmShopListModel;
import com.velritro.project.model.CodeModel;
import com.velritro.project.model.CollectCategoryListModel;
import com.velritro.project.model.CollectModel;
import com.velritro.project.model.CourseChapterAllListModel;
import com.velritro.project.model.CourseChapterListModel;
import com.velritro.project.model.CourseClassModel;
import com.velritro.project.model.CourseListModel;
import com.velritro.project.model.CourseSubModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.model.DistrictModel;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DorDesModel;
import com.velritro.project.model.DorHomeModel;
import com.velritro.project.model.DorListModel;
import com.velritro.project.model.DrCircleModel;
import com.velritro.project.model.DrSearchAllModel;
import com.velritro.project.model.DrSearchModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.model.DrugListModel;
import com.velritro.project.model.ExamModel;
import com.velritro.project.model.FreeCourseModel;
import com.velritro.project.model.FreeCoursePlayModel;
import com.velritro.project.model.GoodsDesModel;
import com.velritro.project.model.GoodsListModel;
import com.velritro.project.model.HistoryModel;
import com.velritro.project.model.HomeModel;
import com.velritro.project.model.IssureDesModel;
import com.velritro.project.model.JobListModel;
import com.velritro.project.model.LiveModel;
import com.velritro.project.model.LoginModel;
import com.velritro.project.model.MallModel;
import com.velritro.project.model.MsgListModel;
import com.velritro.project.model.MsgModel;
import com.velritro.project.model.MyCourseModel;
import com.velritro.project.model.NewDesModel;
import com.velritro.project.model.NewsMoreModel;
import com.velritro.project.model.OrderCountModel;
import com.velritro.project.model.OrderDesModel;
import com.velritro.project.model.OrderModel;
import com.velritro.project.model.PayModel;
import com.velritro.project.model.ProvinceModel;
import com.velritro.project.model.PublishJobModel;
import com.velritro.project.model.QBReportModel;
import com.velritro.project.model.QuestionCateModel;
import com.velritro.project.model.QuestionUnityModel;
import com.velritro.project.model.RegisterModel;
import com.velritro.project.model.ReplyModel;
import com.velritro.project.model.SeactionModel;
import com.velritro.project.model.SearchResultModel;
import com.velritro.project.model.ServerRecommendModel;
import com.velritro.project.model.ServiceDesModel;
import com.velritro.project.model.ServiceGoodsModel;
import com.velritro.project.model.ServiceProductModel;
import com.velritro.project.model.ShopGoodsStateModel;
import com.velritro.project.model.ShopInfoModel;
import com.velritro.project.model.ShortVideoCommentModel;
import com.velritro.project.model.SubCategoryListModel;
import com.velritro.project.model.SubCollectCategoryListModel;
import com.velritro.project.model.SubDrugTypeModel;
import com.velritro.project.model.SwitchProModel;
import com.velritro.project.model.ThreeCourseModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.model.UploadImgModel;
import com.velritro.project.model.UploadImgMoreModel;
import com.velritro.project.model.UserBookModel;
import com.velritro.project.model.UserFinishModel;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.model.WithDrawModel;
import com.velritro.project.model.bean.AddCarrtBean;
import com.velritro.project.model.bean.ApplyRefundBean;
import com.velritro.project.model.bean.CartPayBean;
import com.velritro.project.model.bean.ChangePwBean;
import com.velritro.project.model.bean.CloseWzBean;
import com.velritro.project.model.bean.CollectBean;
import com.velritro.project.model.bean.CollegeBean;
import com.velritro.project.model.bean.CourseListBean;
import com.velritro.project.model.bean.DrCheckBean;
import com.velritro.project.model.bean.EvaluateDrBean;
import com.velritro.project.model.bean.ExamQuestion;
import com.velritro.project.model.bean.LoginBean;
import com.velritro.project.model.bean.OrderItemBean;
import com.velritro.project.model.bean.PatientQuesBean;
import com.velritro.project.model.bean.PublishExperBean;
import com.velritro.project.model.bean.QBFinishSingleBean;
import com.velritro.project.model.bean.RegisterBean;
import com.velritro.project.model.bean.ReplyContentBean;
import com.velritro.project.model.bean.SaveAddressBean;
import com.velritro.project.model.bean.ServerCommentBean;
import com.velritro.project.model.bean.ShopTypeBean;
import com.velritro.project.model.bean.UpdateServiceBean;
import com.velritro.project.model.bean.UpdateShopBean;
import com.velritro.project.model.bean.UploadGoodsBean;
import com.velritro.project.model.bean.UserInfoBean;
import com.velritro.project.model.bean.UserLikeBean;
import com.velritro.project.model.bean.VReplyAddBean;
import com.velritro.project.model.bean.VideoCommentBean;
import com.velritro.project.model.bean.ZanBean;
import com.velritro.project.model.bean.withDrawSaveBean;
import com.velritro.project.qb.model.VExamModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiStores {

    /**
     * Serves as the base address for the relative paths below, as an implicitly public static
     * final interface constant. Because no path starts with a slash, Retrofit appends each one
     * after this URL's last slash. For example, "api/user/login" resolves to the base URL followed
     * by api/user/login, so the trailing slash must stay, or the last path segment of the base
     * would be replaced.
     */
    String API_SERVER_URL = "https://api.example/";


    //注册获取验证码
    @GET("api/sms/sendmobile")
    Observable<CodeModel> getMobilecode(@QueryMap Map<String, String> map);

    //用户注册
    @POST("api/user/save")
    Observable<RegisterModel> registerUser(@Body RegisterBean register);

    //默认切换课程分类
    @GET("api/user/loginAgain")
    Observable<SwitchProModel> switchCourseType(@Query("userId") String userId, @Query("courseTypeSubclassName") String courseTypeSubclassName);

    //用户登录
    @POST("api/user/login")
    Observable<LoginModel> userLogin(@Body LoginBean login);

    //微信公众号自动登录
    @GET("api/wx/web/auth/base")
    Observable<CodeModel> WxBind(@Query("userId") String userId, @Query("code") String code);

    //检查用户手机号是否存在
    @GET("api/user/existMobile")
    Observable<String> userExits(@QueryMap Map<String, String> map);

    //更新用户
    @POST("api/user/update")
    Observable<String> updateUser(@Body RequestBody body);

    //注销用户
    @GET("api/user/deleteUser")
    Observable<CodeModel> deleteUser(@Query("token") String Token);

    //版本更新
    @GET("api/user/android/version")
    Observable<CanUpdateModel> canUpdate(@Query("code") int code, @Query("companyId") String companyId);

    //上传头像
    @Multipart
    @POST("api/upload/single")
    Observable<UploadImgModel> uploadImg(@Part MultipartBody.Part file);

    //更新用户信息
    @POST("api/user/update")
    Observable<CodeModel> updateUserInfo(@Body UserInfoBean user);

    //修改密码
    @POST("api/user/update")
    Observable<CodeModel> updatePw(@Body ChangePwBean changePw);

    //获取用户信息
    @GET("api/user/single")
    Observable<UserInfoModel> getUserInfo(@Query("userId") String userId);

    //用户地址
    @GET("api/address/select")
    Observable<AddressModel> userAddress(@Query("userId") String userId, @Query("page") int page);

    //删除地址
    @GET("api/address/delete")
    Observable<CodeModel> deleteAddress(@Query("id") String id);

    //保存地址
    @POST("api/address/save")
    Observable<CodeModel> saveAddress(@Body SaveAddressBean saveAddress);

    //更新地址
    @POST("api/address/update")
    Observable<CodeModel> updateAddress(@Body SaveAddressBean saveAddress);

    //查询是否已绑定微信
    @GET("api/userbinding/exist")
    Observable<CodeModel> wxExit(@Query("userId") String userId);

    //绑定微信
    @GET("api/userbinding/weixin")
    Observable<String> bingwx(@Query("userId") String userId);

    //首页数据
    @GET("api/index/select")
    Observable<HomeModel> loadHomePagerData();

    //推荐服务
    @GET("api/index/serve")
    Observable<ServerRecommendModel> loadChineseRecommend(@Query("address") String address);

    //栏目详情
    @GET("api/index/class")
    Observable<CollegeBean> loadCollege(@Query("typeName") String typeName, @Query("address") String address, @Query("userId") String userId, @Query("status") int status, @Query("companyId") String companyId);

    //直播数据
    @GET("api/course/lineShow")
    Observable<LiveModel> liveData(@QueryMap Map<String, String> options);

    //点击预约
    @GET("api/course/acquire")
    Observable<SwitchProModel> appointLive(@Query("userId") String userId, @Query("lineShowId") String lineShowId);


    //医生主页数据
    @GET("api/doctorvisits/select")
    Observable<DorHomeModel> dorHome(@Query("userId") String userId, @Query("issolve") String issolve, @Query("offices") String offices);

    //医生列表
    @GET("api/doctors/list")
    Observable<DorListModel> dorList(@QueryMap Map<String, String> map);

    //医生详情
    @GET("api/doctors/single")
    Observable<DorDesModel> drDes(@Query("id") String id, @Query("page") int page);

    //我要提问(患者信息发布)
    @POST("api/doctors/patient/saveUpdate")
    Observable<CodeModel> patientAskDr(@Body PatientQuesBean patientQues);

    //提问详情
    @GET("api/doctors/singlepatient")
    Observable<IssureDesModel> issureDes(@Query("id") String id);

    //点赞回复
    @GET("api/doctors/reply/update")
    Observable<CodeModel> zanReply(@Query("id") String id, @Query("userId") String userId);

    //问题列表
    @GET("api/doctors/listpatient")
    Observable<DrCircleModel> listPatient(@Query("userId") String userId, @Query("page") int page, @Query("types") int types, @Query("category") String category);

    //患者问题列表
    @GET("api/doctors/listpatient")
    Observable<AnswerModel> drPatientAnswer(@QueryMap Map<String, String> map);

    //回复文字
    @POST("api/doctors/save/reply")
    Observable<CodeModel> replyContent(@Body ReplyContentBean replyConment);

    //医生信息标签
    @GET("api/doctors/info/list")
    Observable<DrTagModel> drTag();

    //医生科室
    @GET("api/doctors/office/list")
    Observable<DoctorOfficeModel> drOffice();

    //问题状态点赞（点赞/取消点赞）
    @POST("api/doctors/patient/saveUpdate")
    Observable<CodeModel> zanAskReply(@Body ZanBean zan);

    //发布经验
    @POST("api/doctors/patient/saveUpdate")
    Observable<CodeModel> publishExper(@Body PublishExperBean publishExper);

    //删除发布记录
    @GET("api/doctors/deletepatient")
    Observable<CodeModel> deletePublish(@Query("userId") String userId, @Query("id") String id);

    //解决问题状态（关闭问题）
    @POST("api/doctors/patient/saveUpdate")
    Observable<CodeModel> closeWz(@Body CloseWzBean cloaseWz);

    //审核医生状态
    @POST("api/doctors/saveupdate")
    Observable<CodeModel> checkDr(@Body DrCheckBean drCheck);

    //回复列表
    @GET("api/doctors/reply/list")
    Observable<ReplyModel> replyList(@Query("userId") String userId, @Query("patientId") String patientId, @Query("page") int page);

    //单条回复详情
    @GET("api/doctors/reply/single")
    Observable<AnswerDesModel> ansDes(@QueryMap Map<String, String> map);

    //按标签搜索医生
    @GET("api/doctorvisits/selectpatientlist")
    Observable<DrSearchAllModel> drAllSearch(@QueryMap Map<String, String> map);

    //按类别搜索医生/问题
    @GET("api/search/circle")
    Observable<DrSearchModel> drcirclesearch(@Query("page") int page, @Query("searchName") String searchName, @Query("types") String types);

    //用户评价医生接口
    @POST("api/usercomment/insertdoctor")
    Observable<CodeModel> evaluateDr(@Body EvaluateDrBean evaluateDr);

    //我的订单
    @GET("api/orders/list")
    Observable<OrderModel> orderList(@QueryMap Map<String, String> map);

    //我的订单详情
    @GET("api/orders/single")
    Observable<OrderDesModel> orderDes(@Query("ordersId") String ordersId);

    //订单数量
    @GET("api/orders/count")
    Observable<OrderCountModel> orderCount(@QueryMap Map<String, String> map);

    //添加购物车
    @POST("api/shopdrugcart/save")
    Observable<CodeModel> addCart(@Body AddCarrtBean addCart);

    //提交付款
    @POST("api/orders/submit")
    Observable<PayModel> cartPay(@Body CartPayBean cartPay);

    //service 提交付款
    @POST("api/orders/submitSingle")
    Observable<PayModel> submitpay(@Body OrderItemBean orderItem);

    //更改药品订单状态
    @GET("api/orders/update")
    Observable<CodeModel> orderUpdate(@QueryMap Map<String, String> map);

    //更改服务订单状态
    @GET("api/orders/updateServe")
    Observable<CodeModel> updateServe(@Query("ordersId") String ordersId, @Query("userId") String userId, @Query("statusCode") String statusCode);

    //更改药品退款状态
    @GET("api/ordersProduct/update")
    Observable<CodeModel> updateOrder(@Query("ordersProductId") String ordersProductId, @Query("statusCode") String statusCode);

    //更改服务退款状态
    @GET("api/ordersProduct/updateServeRefund")
    Observable<CodeModel> updateServeRefund(@Query("ordersId") String ordersId,@Query("statusCode")String statusCode);

    //申请退款
    @POST("api/ordersProduct/applyRefund")
    Observable<CodeModel> applyRefund(@Body ApplyRefundBean applyRefund);

    //获取购物车数据
    @GET("api/shopdrugcart/select")
    Observable<CartModel> getCart(@Query("userId") String userId, @Query("page") int page);

    //清空购物车
    @GET("api/shopdrugcart/delete")
    Observable<CodeModel> deleteCart();

    //发布招聘信息
    @POST("api/jobfair/insert")
    Observable<CodeModel> publishJob(@Body PublishJobModel publishJob);

    //招聘列表
    @GET("api/jobfair/select")
    Observable<JobListModel> joblist(@QueryMap Map<String,String> map);

    //宣传页列表
    @GET("api/activity/list")
    Observable<ActivityModel> activityList(@Query("page")int page);

    //报名招聘接口
    @POST("api/jobfair/insertapply")
    Observable<CodeModel> applyJob (@Body ApplyJobModel applyJob);

    //获取药品科室
    @GET("api/shopdrugcategory/list")
    Observable<DrugListModel> getDrugList();

    //获取二级药品科室
    @GET("api/shopdrugcategory/sublist")
    Observable<SubDrugTypeModel> getDrugChild(@Query("categoryId") String categoryId);

    //获取科室下的药品
    @GET("api/shopDrug/list")
    Observable<GoodsListModel> getGoods(@QueryMap Map<String, String> map);

    //商品详情
    @GET("api/shopDrug/single")
    Observable<GoodsDesModel> getGoodsDes(@Query("drugId") String drugId, @Query("userId")String userId);

    //提交题目
    @POST("api/QuestionBankUserFinish/addupdate")
    Observable<CodeModel> uploadQue(@Body ExamQuestion examQuestion);

    //商城首页数据
    @GET("api/index/drug")
    Observable<MallModel> getMallData();

    // 服务保存
    @POST("api/shopserve/save")
    Observable<CodeModel> saveShopService(@Body UpdateServiceBean saveService);

    //服务更新
    @POST("api/shopserve/update")
    Observable<CodeModel> updateService(@Body UpdateServiceBean updateService);

    //服务列表
    @GET("api/shopserve/list")
    Observable<ServiceProductModel> getServiceList(@QueryMap Map<String, String> map);

    //服务详情
    @GET("api/shopserve/single")
    Observable<ServiceGoodsModel> serviceGoods(@Query("id") String id);

    //多图上传
    @Multipart
    @POST("api/upload/multi")
    Observable<UploadImgMoreModel> uploadMoreImg(@Part List<MultipartBody.Part> files);

    //保存商品
    @POST("api/shopDrug/save")
    Observable<CodeModel> saveShopGoods(@Body UploadGoodsBean uploadGoods);

    //更改商品
    @POST("api/shopDrug/update")
    Observable<CodeModel> updateShopGoods(@Body UploadGoodsBean uploadGoods);

    //商店数量
    @GET("api/shopDrug/count")
    Observable<ShopGoodsStateModel> getShopGoodsCount(@Query("shopId") String shopId, @Query("types") String types);

    //服务数量
    @GET("api/shopserve/list/count")
    Observable<ShopGoodsStateModel> getServiceStateCount(@Query("shopId") String shopId);

    //商店类型
    @GET("api/shop/select")
    Observable<ShopTypeBean> getShopType();

    //省
    @GET("api/AddressPcd/selectprovince")
    Observable<ProvinceModel> getProvince();

    //市
    @GET("api/AddressPcd/selectcity")
    Observable<CityModel> getCity(@Query("provinceId") String provinceId);

    //区
    @GET("api/AddressPcd/selectdistrict")
    Observable<DistrictModel> getDistrict(@Query("cityId") String cityId);

    //保存商店信息
    @POST("api/shop/saveUpdate")
    Observable<CodeModel> updateShopInfo(@Body UpdateShopBean updateShop);

    //根据用户ID获取商店信息
    @GET("api/shop/selectByUserId")
    Observable<ShopInfoModel> getShopInfo(@Query("userId") String userId);

    //服务详细页
    @GET("api/shop/single")
    Observable<ServiceDesModel> serviceDes(@Query("shopId") String shopId);

    //新闻详情
    @GET("api/news/single")
    Observable<NewDesModel> newsDes(@Query("id") String id, @Query("userId") String userId);

    //新闻列表
    @GET("api/news/newLists")
    Observable<NewsMoreModel> newsList(@Query("page")int page,@Query("typename")String typename,@Query("contentType")String contentType,@Query("companyId")String companyId);

    //话题广场
    @GET("api/news/topic")
    Observable<TopicSqureModel> topicSquare(@Query("page") int page);

    //收藏列表
    @GET("api/userfavorite/select")
    Observable<CollectModel> myCollect(@QueryMap Map<String, String> map);

    //取消收藏
    @GET("api/userfavorite/delete")
    Observable<CodeModel> removeCollect(@Query("id") String id, @Query("userId") String userId, @Query("productId") String productId);

    //添加收藏/收藏
    @POST("api/userfavorite/save")
    Observable<CodeModel> addCollect(@Body CollectBean addCollect);

    //历史记录
    @GET("api/usercoursehistory/select")
    Observable<HistoryModel> getHistory(@Query("userId") String userId, @Query("page") int page);

    //获取系信息列表
    @GET("api/usermessage/listType")
    Observable<MsgModel> msgHome(@Query("userId") String userId);

    //获取系信息
    @GET("api/usermessage/list")
    Observable<MsgListModel> msgDes(@Query("userId") String userId, @Query("types") String types, @Query("page") int page);

    //获取题库科目
    @GET("api/questionCategory/select")
    Observable<QuestionCateModel> examRoot(@QueryMap Map<String, String> map);

    //获取单元科目
    @GET("api/questionsubcategory/select")
    Observable<QuestionUnityModel> examId(@Query("categoryId") String categoryId, @Query("userId") String userId);

    //获取题目
    @GET("api/questionbank/select")
    Observable<ExamModel> examData(@Query("subId") String subId);

    //获取解析
    @GET("api/questionbank/select")
    Observable<VExamModel> vexamData(@Query("subId") String subId, @Query("userId") String userId);

    //获取每日一练
    @GET("api/bankDaily/list")
    Observable<VExamModel> getDayPra(@Query("courseTypeSubclassName") String courseTypeSubclassName);

    //获取真题
    @GET("api/questionbank/list")
    Observable<VExamModel> zexamData(@Query("companyId") String companyId, @Query("courseTypeSubclassName") String courseTypeSubclassName);

    //获取专项或错题解析
    @GET("api/QuestionBankUserFinish/listbank")
    Observable<VExamModel> wrongBankData(@Query("userId") String userId, @Query("categorySubId") String categorySubId, @Query("types") int types);

    //获取专项栏目
    @GET("api/QuestionBankUserFinish/userlike/category")
    Observable<CollectCategoryListModel> getCollectCategory(@QueryMap Map<String, String> options);

    //收藏题目专项
    @POST("api/QuestionBankUserFinish/saveCancle/userlike")
    Observable<CodeModel> userLike(@Body UserLikeBean userLike);

    //报告
    @GET("api/QuestionBankUserFinish/singlerank")
    Observable<QBReportModel> singlerrank(@Query("userId") String userId);

    //获取所有章
    @GET("api/course/courseChapterListAll")
    Observable<CourseChapterAllListModel> courseChapterAllList(@Query("courseId") String courseId);

    //获取章
    @GET("api/course/courseChapterList")
    Observable<CourseChapterListModel> courseChapterList(@Query("courseId") String courseId);

    //获取节
    @GET("api/course/courseSectionList")
    Observable<SeactionModel> courseSectionList(@Query("courseChapterId") String courseChapterId);

    //获取科目
    @GET("api/QuestionBankUserFinish/category/list")
    Observable<CategoryListModel> getCategory(@QueryMap Map<String, String> options);

    //获取单元
    @GET("api/QuestionBankUserFinish/subcategory/list")
    Observable<SubCategoryListModel> getSubCategory(@QueryMap Map<String, String> options);

    //单元专项
    @GET("api/QuestionBankUserFinish/userlike/subcategory")
    Observable<SubCollectCategoryListModel> getSubCollectCategory(@QueryMap Map<String, String> options);

    //查看我的课程
    @GET("api/userbuycourse/select")
    Observable<MyCourseModel> myCourse(@Query("userId") String userId, @Query("companyId") String companyId);

    //课程分类
    @GET("api/course/courseTypeList")
    Observable<CoursesType> courseType(@Query("companyId") String companyId);

    //获取二级课程分类
    @GET("api/course/courseTypeSubclassList")
    Observable<CourseSubModel> courseSubList(@Query("courseTypeId") String courseTypeId, @Query("companyId") String companyId);

    //课程列表
    @POST("api/courseclass/list")
    Observable<CourseListModel> courseList(@Body CourseListBean courseList);

    //课程播放
    @GET("api/courseclass/single")
    Observable<CourseClassModel> classCourse(@Query("classId") String classId, @Query("userId") String userId, @Query("address") String address);

    //获取三级课程
    @GET("api/course/selectThree")
    Observable<ThreeCourseModel> courseThree(@Query("courseTypeSubclassId") String courseTypeSubclassId);

    //免费课程列表
    @POST("api/courseclass/nofreelist")
    Observable<FreeCourseModel> freeList(@Body CourseListBean courseList);

    //免费课程播放列表
    @GET("api/courseclass/nofreesingle")
    Observable<FreeCoursePlayModel> freePlayId(@Query("id") String id, @Query("address") String address);

    //提交模拟试题
    @GET("api/QuestionBankUserFinish/submit")
    Observable<CodeModel> submitBook(@Query("userId") String userId, @Query("totalTime") String totalTime, @Query("totalbank") String totalbank, @Query("truebank") String truebank, @Query("subId") String subId);

    //获取用户模拟试题
    @GET("api/user/single/userbook")
    Observable<UserBookModel> userBook(@Query("userId") String userId);

    //获取用户查询结果
    @GET("api/search/products")
    Observable<SearchResultModel> searchResult(@Query("searchName") String searchName, @Query("status") String status, @Query("page") int page);

    //获取用户完成情况列表
    @GET("api/QuestionBankUserFinish/list/userfinish")
    Observable<UserFinishModel> qbuserFinish(@QueryMap Map<String,String> map);

    //更新题库完成
    @POST("api/QuestionBankUserFinish/saveupdate")
    Observable<CodeModel> updateQb(@Body QBFinishSingleBean qbBean);

    //获取日历
    @GET("api/calendar/list")
    Observable<CalendarModel> calendar(@Query("courseTypeSubclassName") String courseTypeSubclassName);

    //知识点视频列表
    @GET("api/knowledgeVideo/list")
    Observable<BKDModel> bkdList(@Query("userId") String userId, @Query("address") String address, @Query("courseTypeSubclassName") String courseTypeSubclassName, @Query("page") int page,@Query("miniSubclassName")String miniSubclassName,@Query("companyId")String companyId);

    //视频列表
    @GET("api/video/list")
    Observable<VideoListModel> videoList(@Query("userId") String userId, @Query("page") int page, @Query("types") int type,@Query("companyId")String companyId);

    //视频喜欢
    @GET("api/video/update")
    Observable<CodeModel> zanShortVideoComment(@Query("userId") String userId, @Query("id") String id, @Query("likeNumber") int likeNumber, @Query("types") int type);

    //视频评论列表
    @GET("api/video/list/comment")
    Observable<ShortVideoCommentModel> svComment(@Query("page") int page, @Query("userId") String userId, @Query("vid") String vid);

    //添加视频评论
    @POST("api/video/save/comment")
    Observable<CodeModel> addcommentVideo(@Body VideoCommentBean videoComment);

    //回复评论
    @POST("api/doctors/save/reply")
    Observable<CodeModel> vReplyAdd(@Body VReplyAddBean vReplyAdd);

    //显示商店
    @GET("api/shop/list")
    Observable<CmShopListModel> shopList(@QueryMap Map<String,String> map);

    //评论商店
    @POST("api/usercomment/insert")
    Observable<CodeModel> commentServer(@Body ServerCommentBean serverComment);

    //申请提现
    @POST("api/withdraw/save")
    Observable<CodeModel> withdrawAction(@Body withDrawSaveBean saveBean);

    //查看提现申请
    @GET("api/withdraw/select")
    Observable<WithDrawModel> withdrawList(@Query("userId") String userId,@Query("page")int page,@Query("payStatus")String payStatus);

    //上传视频第一帧图片
    @GET("api/video/update/firstimage")
    Observable<CodeModel> uploadShortImg(@Query("videoid") String videoId,@Query("firstImage")String firstImage);
}
