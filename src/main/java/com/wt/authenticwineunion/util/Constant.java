/*
 * Holds app-wide constants: the server root, a table of endpoint paths, and integer codes for
 * requests, list item kinds and tabs. The root is read from a system property once, when the class
 * loads, so that property must be set before anything first touches this class. Each path starts
 * with "/" and carries no host, so it only forms a full address once joined to a root such as URL.
 * Most path fields are static but not final, so any code may reassign one at run time, and every
 * later reader sees the new value.
 */
package com.wt.authenticwineunion.util;

public class Constant {
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String WX_SECRECT = "YOUR_WX_SECRET";
    /**
     * The server; the system property "wineunion.server" points the app at another one.
     */
    public static final String URL=System.getProperty("wineunion.server", "http://api.example");
    //获取token
    public static String GET_TOKEN="/App/Token/token";
    //获取用户协议
    public static String GET_USERS_AGREEMENT="/App/Token/auth_info";
    /**
     * Shares the /App/Token prefix with the token and user-agreement paths above it.
     */
    public static String GET_YIDI_INFO="/App/Token/check_yidi";
    //获取验证码
    public static String GET_YZM="/app/public/yzm";
    //正常登录
    public static String GET_LOGIN="/App/Public/login";
    //三方登录
    public static String GET_THREE_LOGIN="/App/Public/threeLogin";
    //验证码登录、绑定手机
    public static String GET_CODE="/App/Public/code_login";
    //注册
    public static String GET_REGISTER="/App/Public/register";
    //修改头像地址
    public static String UPDATE_IMG="/App/Public/uploads";
    //获取首页数据
    public static String GET_HOMEPAGE="/App/Appindex/index";
    //首页发证通知列表
    public static String NEW_MSG_LIST="/App/Appindex/news_list";
    //消息中心详情
    public static String MSG_INFO="/App/Appindex/news_detail";
    //获取知识库表的数据
    public static String GET_COURSE_LIST="/App/Course/course_list";
    //获取热搜数据
    public static String GET_SEARCH="/App/Course/hot_search";
    //获取课程详情
    public static String GET_COURSE_DETAILS="/App/Course/course_detail";
    //获取课程评论
    public static String GET_COMMENT_LIST="/App/Course/comment_list";
    //获取一级分类
    public static String GET_CLASSIFY_LIST="/App/Course/product_type";
    //获取题目
    public static String GET_EXERCISES="/App/Course/topic_list";
    //获取题目详情
    public static String GET_EXERCISES_DETAIL="/App/Course/topic_details";
    //获取题目答案
    public static String GET_USER_ANSWER="/App/Course/answer_list";
    //获取历史回答结果
    public static String GET_USERS_ANSWER="/App/Course/answer_details";
    //提交答案
    public static String ADD_ANSWER="/App/Course/add_answer";
    //添加收藏
    public static String ADD_COLLECT="/App/Course/collect";
    //取消收藏
    public static String DELETE_COLLECT="/App/Member/del_collect";
    //分享后赠送积分
    public static String SEND_SCORE="/App/Member/send_score";
    //添加评论
    public static String ADD_COMMENT="/App/Course/comment";
    //点赞评论
    public static String ADD_LICK="/App/Course/add_laud";
    //添加学习记录
    public static String ADD_STUDY_RECORD="/App/Course/addxx_recode";

    /**
     * This and the next three paths share the /App/Member prefix with the other account calls, and
     * like most fields here they are mutable statics.
     */
    public static String UPDATE_USER_INFO="/App/Member/edit_user";

    public static String UPDATE_USER_PHONE="/App/Member/check_yzm";

    public static String UPDATE_USER_PHONE_AND_PASSWORD="/App/Member/pass_mobile";

    public static String ZhiFU="/App/Member/set_paypass";

    /**
     * Unlike the fields around it, this one is final and is a plain action string with no leading
     * slash, so it is not an endpoint path.
     */
    public static final String SEND_GUANGBO="GUANGBOACTION";
    //获取个人信息
    public static String   GET_USER_INFO="/App/Member/userinfo";
    //获取学习列表信息
    public static String   GET_STUDY_LIST="/App/Member/studylevel";
    //获取完成证书
    public static String   GET_BOOK_IMG="/App/Member/level_info";
    //添加完成图片
    public static String   ADD_BOOK="/App/Member/add_bookimg";
    //添加下载量
    public static String   ADD_DOWNLOAD_NUM="/App/Course/add_dowmnum";
    //添加下载记录
    public static String   ADD_DOWNLOAD_RECODE="/App/Course/add_down";
    //下载记录
    public static String   GET_DOWNLOAD_RECODE="/App/Member/down_list";
    //删除浏览记录
    public static String   DELETE_LOOK_RECODE="/App/Member/delete_recode";
    //获取我的浏览记录
    public static String   GET_LOOK_RECODE="/App/Member/my_see";
    //获取学习消息
    public static String   GET_MESSAGE_LIST="/App/Member/message_list";
    //获取学习消息详情
    public static String   GET_MESSAGE_DETAIL="/App/Member/see_message";
    //立即支付
    public static String   SUBMIT_PAY="/App/Pay/weixin_alipay";
    //未支付直接购买
    public static String   SUBMIT_ORDER="/App/Pay/add_order";
    //获取余额
    public static String   BANLANCE="/App/Member/user_balance";
    //积分明细
    public static String   GET_CREDIT_DETAIL="/App/Member/flowater_score";
    //获取我的收藏
    public static String   GET_ME_COLLECT="/App/Member/collect";
    //获取邀请记录
    public static String   GET_INVITED_RECODE="/App/Member/visit_recode";
    //生成邀请图片
    public static String   ADD_INVITE_IMG="/App/Member/create_visitimg";
    //获取购买列表
    public static String   GET_BUY_LIST="/App/Course/buyed_zone";
    //生成海报
    public static String   GET_POSTER="/App/Course/create_haibao";
    //获取我的题目
    public static String   GET_MY_EXERCISE="/App/Member/my_topic";

    /**
     * Two distinct request codes, one apart, so a result handler can tell a camera result from a
     * gallery result by comparing against them.
     */
    public static final int CAMERA_REQUEST_CODE=0x137;
    public static final int GALLERY_REQUEST_CODE=0x138;

    /**
     * Seven consecutive codes from 1 to 7; each must stay distinct, since code that branches on
     * them would merge any two that shared a value.
     */
    public static final int TYPE_HEADER1 = 0x01;
    public static final int TYPE_HEADER2 = 0x02;
    public static final int TYPE_HEADER3 = 0x03;
    public static final int TYPE_CONTENT = 0x04;
    public static final int TYPE_FOOTER = 0x05;
    public static final int TYPE_FOOTER2 = 0x06;
    public static final int TYPE_FOOTER3 = 0x07;

    /**
     * Four consecutive tab codes, 0x74 to 0x77 (116 to 119 in decimal), which do not overlap the
     * item codes above.
     */
    public static final int TAB_ONE = 0x74; //全部
    public static final int TAB_TWO = 0x75; //未读
    public static final int TAB_THREE = 0x76; //已读
    public static final int TAB_FOUR = 0x77; //删除

    /**
     * Two more tab codes, 0xd3 and 0xd4 (211 and 212), outside the range of the message tabs.
     */
    public static final int TAB_DOWNLOAD1 = 0xd3; //课程
    public static final int TAB_DOWNLOAD2= 0xd4; //题目

}
