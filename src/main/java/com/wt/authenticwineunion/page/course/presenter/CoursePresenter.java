/*
 * Loads the course pages' data from the server, parses each JSON reply with Gson and turns it into
 * view beans held in static lists, which views read through the getList…Instance and getNewMsg
 * accessors. The homepage request fills the header bean (list1) and the row lists list2, list3 and
 * list4. The course-list requests fill list5, hot searches fill list6 and messages fill newMsg,
 * and each reply reports to the view through Success or Failed. The classes list and the messages
 * may answer before or after the homepage. Each reply checks whether list1 already holds the
 * header and, if so, patches it and calls Success, so either order gives a complete page.
 */
package com.wt.authenticwineunion.page.course.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.CourseBean;
import com.wt.authenticwineunion.model.bean.CourseList1Bean;
import com.wt.authenticwineunion.model.bean.CourseList2Bean;
import com.wt.authenticwineunion.model.bean.CourseList3Bean;
import com.wt.authenticwineunion.model.bean.NewMsgListBean;
import com.wt.authenticwineunion.model.netbean.HomepageBean;
import com.wt.authenticwineunion.model.netbean.NClassesBean;
import com.wt.authenticwineunion.model.netbean.NCourseBean;
import com.wt.authenticwineunion.model.netbean.NHotSearchBean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.course.activity.ClassesActivity;
import com.wt.authenticwineunion.page.course.activity.SearchActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.logo.activity.MessageActivity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class CoursePresenter extends BasePresenter<Contract> {
  /**
   * The lists are static, so every presenter instance and every view shares them and they outlive
   * the presenter; each loader clears its own list before refilling it, except loadCourseList5,
   * which appends.
   */
  private static List<CourseList1Bean> list1 = new ArrayList<>();
  private static List<CourseList2Bean> list2 = new ArrayList<>();
  private static List<CourseList3Bean> list3 = new ArrayList<>();
  private static List<CourseList2Bean> list4 = new ArrayList<>();
  private static List<CourseBean> list5 = new ArrayList<>();
  private static List<String> list6 = new ArrayList<>();
  private static List<NewMsgListBean.DataBean> newMsg = new ArrayList<>();
  /**
   * img and name gain one element per banner through insert and are reset to empty on each
   * homepage reply, so banners from an earlier load never carry over.
   */
  private String[] img = new String[]{};
  private String[] name = new String[]{};
  private String[] url = new String[]{};
  /**
   * Holds one banner type id per banner, at the same index as img, so a click on banner position p
   * opens the course with url2.get(p).
   */
  private List<String> url2 = new ArrayList<>();
  /**
   * listener3 to listener7, num1 to num5, title1 to title5 and state are slot data written by
   * loadClassesList and copied onto the header by initSlots.
   */
  private View.OnClickListener listener3;
  private View.OnClickListener listener4;
  private View.OnClickListener listener5;
  private View.OnClickListener listener6;
  private View.OnClickListener listener7;
  private View.OnClickListener listener8;
  /**
   * The number of filled category tiles, 1 to 4; a five-entry reply also stores 4, and the fifth
   * tile's data travels in title5 and listener7.
   */
  private int state;
  private String num1, num2, num3, num4, num5;
  private String title1, title2, title3, title4, title5;

  /**
   * These accessors hand out the live static list rather than a copy, so callers see every later
   * clear and add.
   */
  public static List<CourseList1Bean> getList1Instance() {
    return list1;
  }

  public static List<CourseList2Bean> getList2Instance() {
    return list2;
  }

  public static List<CourseList3Bean> getList3Instance() {
    return list3;
  }

  public static List<CourseList2Bean> getList4Instance() {
    return list4;
  }

  public static List<CourseBean> getList5Instance() {
    return list5;
  }

  public static List<String> getList6Instance() {
    return list6;
  }

  public static List<NewMsgListBean.DataBean> getNewMsg() {
    return newMsg;
  }

  /**
   * The request body uses the stored SharedUtils.getuId() with arguments 1 and 20; the uId
   * parameter is only passed on to initContent.
   */
  public void loadCourseList(int uId) {
    NetWorkUtil.OkhttpUtils(Constant.GET_HOMEPAGE, JsonUtils.getHomepage(SharedUtils.getuId() + "", 1, 20),
        new MyStringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            view.Failed();
          }

          @Override
          public void onResponse(String response, int id) {
            // Clearing happens on the reply rather than the request, so the old rows stay visible
            // until new data arrives; list3 is rebuilt with its single 为你推荐 title row, which opens
            // ClassesActivity with slot "5".
            list1.clear();
            list2.clear();
            list4.clear();
            url2.clear();
            list3.clear();
            CourseList3Bean courseList3Bean = new CourseList3Bean();
            courseList3Bean.text = "为你推荐";
            courseList3Bean.listener = IntentUtil.initIntent1(ClassesActivity.class, "5");
            list3.add(courseList3Bean);
            img = new String[]{};
            name = new String[]{};
            Log.d("tobys", "onResponse: ------------>" + response);
            HomepageBean homepageBean = new Gson().fromJson(response, HomepageBean.class);
            // On a non-200 code the lists stay cleared (list3 keeps only its title row) and
            // neither Success nor Failed is called.
            if (homepageBean.getCode() == 200) {
              if (homepageBean.getData() != null) {
                CourseList1Bean courseList1Bean1 = new CourseList1Bean();
                // Example: three banners give img three image URLs, name three empty strings and
                // url2 three type ids, all at matching indexes.
                for (int i = 0; i < homepageBean.getData().getBanner().size(); i++) {
                  HomepageBean.DataBeanXX.BannerBean bannerBean = homepageBean.getData().getBanner().get(i);
                  img = insert(img, bannerBean.getImgurl());
                  name = insert(name, "");
                  url2.add(bannerBean.getType_id());
                }
                // The header is built only after the loop because initHeader wraps the img and
                // name arrays as they stand at that moment.
                initHeader(courseList1Bean1);
                HomepageBean.DataBeanXX.ZhuanQuBean zhuanQu = homepageBean.getData().getZhuan_qu();
                HomepageBean.DataBeanXX.TuiJianBean tj = homepageBean.getData().getTui_jian();
                // initContent appends to list2 and list4, which were cleared above, so a refresh
                // replaces these rows.
                initContent(zhuanQu, uId, tj);
              } else {
                ToastUtil.showToast("没数据！");
              }
              // Success runs even when data is null, after the toast, so the view redraws the
              // emptied lists.
              view.Success();
            }
          }
        });
  }

  /**
   * Replaces list5 with page 1 of up to 10 courses of the given type, with an empty name filter
   * (10 a page, as loadCourseList5 pages on).
   */
  public void loadCourseList2(int type) {
    Log.d("TGA", "onResponse: " + type);
    NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_LIST, JsonUtils.getCourseList(type, "", 1, 10), new MyStringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        view.Failed();
      }

      @Override
      public void onResponse(String response, int id) {
        Log.d("TGA", "onResponse: " + response);
        // The old page stays in list5 until this reply arrives; a non-200 code clears it but calls
        // neither Success nor Failed.
        list5.clear();
        NCourseBean nCourseBean = new Gson().fromJson(response, NCourseBean.class);
        if (nCourseBean.getCode() == 200) {
          if (nCourseBean.getData() != null) {
            for (int i = 0; i < nCourseBean.getData().size(); i++) {
              NCourseBean.DataBean dataBean = nCourseBean.getData().get(i);
              // The fifth argument joins lesson count and price, e.g. course_nums 12 and new_price
              // 30 give "12讲 | 30学分"; a click opens CourseDetailsActivity with the course id.
              CourseBean courseBean = new CourseBean(dataBean.getPerson_img2(), dataBean.getTitle(), dataBean.getBrief(),
                  dataBean.getTeacher(), dataBean.getCourse_nums() + "讲 | " + dataBean.getNew_price() + "学分",
                  dataBean.getStudy_person() + "",
                  IntentUtil.initIntent1(CourseDetailsActivity.class, dataBean.getId()));
              list5.add(courseBean);
            }
            view.Success();
          } else {
            ToastUtil.showToast("没有数据！");
            view.Failed();
          }
        }
      }
    });
  }

  /**
   * Appends to list5 without clearing, so it pages on from loadCourseList2(int): page 1 there
   * gives up to 10 items, then page 2 here brings the list to up to 20.
   */
  public void loadCourseList5(int type, int page, String name) {
    NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_LIST, JsonUtils.getCourseList(type, name, page, 10),
        new MyStringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            view.Failed();
          }

          @Override
          public void onResponse(String response, int id) {
            Log.d("TGA", "onResponse: " + response);
            // Uses the same parsing and bean building as loadCourseList2; only the missing clear
            // makes the pages accumulate.
            NCourseBean nCourseBean = new Gson().fromJson(response, NCourseBean.class);
            if (nCourseBean.getCode() == 200) {
              if (nCourseBean.getData() != null) {
                for (int i = 0; i < nCourseBean.getData().size(); i++) {
                  NCourseBean.DataBean dataBean = nCourseBean.getData().get(i);
                  CourseBean courseBean = new CourseBean(dataBean.getPerson_img2(), dataBean.getTitle(), dataBean.getBrief(),
                      dataBean.getTeacher(), dataBean.getCourse_nums() + "讲 | " + dataBean.getNew_price() + "学分",
                      dataBean.getStudy_person() + "",
                      IntentUtil.initIntent1(CourseDetailsActivity.class, dataBean.getId()));
                  list5.add(courseBean);
                }
                view.Success();
              } else {
                // A page with null data toasts and reports Failed, while list5 keeps the items of
                // earlier pages.
                ToastUtil.showToast("没有数据！");
                view.Failed();
              }
            }
          }
        });
  }

  /**
   * Name search overload: type 0 with the given name filter, page 1 of up to 20, replacing list5
   * on reply.
   */
  public void loadCourseList2(String name) {
    NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_LIST, JsonUtils.getCourseList(0, name, 1, 20), new MyStringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        view.Failed();
      }

      @Override
      public void onResponse(String response, int id) {
        list5.clear();
        NCourseBean nCourseBean = new Gson().fromJson(response, NCourseBean.class);
        if (nCourseBean.getCode() == 200) {
          if (nCourseBean.getData() != null) {
            for (int i = 0; i < nCourseBean.getData().size(); i++) {
              NCourseBean.DataBean dataBean = nCourseBean.getData().get(i);
              CourseBean courseBean = new CourseBean(dataBean.getPerson_img2(), dataBean.getTitle(), dataBean.getBrief(),
                  dataBean.getTeacher(), dataBean.getCourse_nums() + "讲 | " + dataBean.getNew_price() + "学分",
                  dataBean.getStudy_person() + "",
                  IntentUtil.initIntent1(CourseDetailsActivity.class, dataBean.getId()));
              list5.add(courseBean);
            }
            view.Success();
          } else {
            ToastUtil.showToast("没有数据！");
            view.Failed();
          }
        }
      }
    });
  }

  /**
   * Copies up to five classes into the num, title and listener fields that initHeader reads (and
   * into the header already built, if the homepage answered first). A response with no entries or
   * more than five leaves the fields from the last load as they were.
   */
  public void loadClassesList() {
    // onError is empty, so a failed request leaves the slot fields untouched and tells the view
    // nothing.
    NetWorkUtil.OkhttpUtils(Constant.GET_CLASSIFY_LIST, JsonUtils.getClassifyList(SharedUtils.getuId()),
        new MyStringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {

          }

          @Override
          public void onResponse(String response, int id) {
            Log.d("TGA", "onResponse: " + response);
            NClassesBean nClassesBean = new Gson().fromJson(response, NClassesBean.class);
            if (nClassesBean.getCode() == 200 && nClassesBean.getData() != null) {
              // Each branch writes only the first n slots; after a four-entry reply and then a
              // two-entry one, num3, num4, title3, title4, listener5 and listener6 still hold the
              // four-entry values.
              if (nClassesBean.getData().size() == 1) {
                num1 = nClassesBean.getData().get(0).getCourse_nums();
                title1 = nClassesBean.getData().get(0).getTitle();
                // Each tile listener opens ClassesActivity with its slot string plus the category
                // title and id.
                listener3 = IntentUtil.initIntent1(ClassesActivity.class, "1",
                    nClassesBean.getData().get(0).getTitle(), nClassesBean.getData().get(0).getId());
                state = 1;
              } else if (nClassesBean.getData().size() == 2) {
                num1 = nClassesBean.getData().get(0).getCourse_nums();
                num2 = nClassesBean.getData().get(1).getCourse_nums();
                state = 2;
                title1 = nClassesBean.getData().get(0).getTitle();
                title2 = nClassesBean.getData().get(1).getTitle();
                listener3 = IntentUtil.initIntent1(ClassesActivity.class, "1",
                    nClassesBean.getData().get(0).getTitle(), nClassesBean.getData().get(0).getId());
                listener4 = IntentUtil.initIntent1(ClassesActivity.class, "2",
                    nClassesBean.getData().get(1).getTitle(), nClassesBean.getData().get(1).getId());
              } else if (nClassesBean.getData().size() == 3) {
                state = 3;
                num1 = nClassesBean.getData().get(0).getCourse_nums();
                num2 = nClassesBean.getData().get(1).getCourse_nums();
                num3 = nClassesBean.getData().get(2).getCourse_nums();
                title1 = nClassesBean.getData().get(0).getTitle();
                title2 = nClassesBean.getData().get(1).getTitle();
                title3 = nClassesBean.getData().get(2).getTitle();
                listener3 = IntentUtil.initIntent1(ClassesActivity.class, "1", nClassesBean.getData().get(0).getTitle(),
                    nClassesBean.getData().get(0).getId());
                listener4 = IntentUtil.initIntent1(ClassesActivity.class, "2", nClassesBean.getData().get(1).getTitle(),
                    nClassesBean.getData().get(1).getId());
                listener5 = IntentUtil.initIntent1(ClassesActivity.class, "3", nClassesBean.getData().get(2).getTitle(),
                    nClassesBean.getData().get(2).getId());
              } else if (nClassesBean.getData().size() == 4) {
                state = 4;
                num1 = nClassesBean.getData().get(0).getCourse_nums();
                num2 = nClassesBean.getData().get(1).getCourse_nums();
                num3 = nClassesBean.getData().get(2).getCourse_nums();
                num4 = nClassesBean.getData().get(3).getCourse_nums();
                title1 = nClassesBean.getData().get(0).getTitle();
                title2 = nClassesBean.getData().get(1).getTitle();
                title3 = nClassesBean.getData().get(2).getTitle();
                title4 = nClassesBean.getData().get(3).getTitle();
                listener3 = IntentUtil.initIntent1(ClassesActivity.class, "1", nClassesBean.getData().get(0).getTitle(),
                    nClassesBean.getData().get(0).getId());
                listener4 = IntentUtil.initIntent1(ClassesActivity.class, "2", nClassesBean.getData().get(1).getTitle(),
                    nClassesBean.getData().get(1).getId());
                listener5 = IntentUtil.initIntent1(ClassesActivity.class, "3", nClassesBean.getData().get(2).getTitle(),
                    nClassesBean.getData().get(2).getId());
                // Slot "4" in ClassesActivity is the 课程专区 list (no title or id); the tiles 4 and 5 load
                // their own category like "1" to "3".
                listener6 = IntentUtil.initIntent1(ClassesActivity.class, "3", nClassesBean.getData().get(3).getTitle(),
                    nClassesBean.getData().get(3).getId());
              } else if (nClassesBean.getData().size() == 5) {
                // Five entries keep state at 4; the fifth tile gets title5 and listener7, which
                // initSlots copies onto the bean's listener8.
                state = 4;
                num1 = nClassesBean.getData().get(0).getCourse_nums();
                num2 = nClassesBean.getData().get(1).getCourse_nums();
                num3 = nClassesBean.getData().get(2).getCourse_nums();
                num4 = nClassesBean.getData().get(3).getCourse_nums();
                num5 = nClassesBean.getData().get(4).getCourse_nums();
                title1 = nClassesBean.getData().get(0).getTitle();
                title2 = nClassesBean.getData().get(1).getTitle();
                title3 = nClassesBean.getData().get(2).getTitle();
                title4 = nClassesBean.getData().get(3).getTitle();
                title5 = nClassesBean.getData().get(4).getTitle();
                listener3 = IntentUtil.initIntent1(ClassesActivity.class, "1", nClassesBean.getData().get(0).getTitle(),
                    nClassesBean.getData().get(0).getId());
                listener4 = IntentUtil.initIntent1(ClassesActivity.class, "2", nClassesBean.getData().get(1).getTitle(),
                    nClassesBean.getData().get(1).getId());
                listener5 = IntentUtil.initIntent1(ClassesActivity.class, "3", nClassesBean.getData().get(2).getTitle(),
                    nClassesBean.getData().get(2).getId());
                listener6 = IntentUtil.initIntent1(ClassesActivity.class, "3", nClassesBean.getData().get(3).getTitle(),
                    nClassesBean.getData().get(3).getId());
                listener7 = IntentUtil.initIntent1(ClassesActivity.class, "3", nClassesBean.getData().get(4).getTitle(),
                    nClassesBean.getData().get(4).getId());
              }
              // 首页已先返回时，把分类补进已有的头部
              if (!list1.isEmpty()) {
                // list1 holds at most this one header bean, because loadCourseList clears it
                // before initHeader adds the bean.
                initSlots(list1.get(0));
                view.Success();
              }
            }
          }
        });
  }

  public void loadHotSearch(int page, int limit) {
    // list6 is cleared when the request is sent, not on the reply, so it stays empty after a
    // failure; names are appended in server order.
    list6.clear();
    NetWorkUtil.OkhttpUtils(Constant.GET_SEARCH, JsonUtils.getSearch(page, limit), new MyStringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {

      }

      @Override
      public void onResponse(String response, int id) {
        NHotSearchBean nHotSearchBean = new Gson().fromJson(response, NHotSearchBean.class);
        if (nHotSearchBean.getCode() == 200) {
          if (nHotSearchBean.getData() != null) {
            for (int i = 0; i < nHotSearchBean.getData().size(); i++) {
              list6.add(nHotSearchBean.getData().get(i).getHot_name());
            }
            view.Success();
          }
        }
      }
    });
  }

  /**
   * Replaces newMsg with one page of messages. Success runs only once the homepage header is
   * there; otherwise the homepage's Success shows them.
   */
  public void newMsg(int page, int limit) {
    // The request body is built with the same getSearch(page, limit) helper as the hot-search
    // request.
    NetWorkUtil.OkhttpUtils(Constant.NEW_MSG_LIST, JsonUtils.getSearch(page, limit), new MyStringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        System.out.println("========================");
      }

      @Override
      public void onResponse(String response, int id) {
        // Any reply clears the old messages before parsing, even one whose code turns out not to
        // be 200.
        newMsg.clear();
        System.out.println("s=" + response);
        NewMsgListBean nHotSearchBean = new Gson().fromJson(response, NewMsgListBean.class);
        if (nHotSearchBean.getCode() == 200) {
          if (nHotSearchBean.getData() != null) {
            newMsg.addAll(nHotSearchBean.getData());
          }
          // 首页已先返回时，刷新资讯行
          if (!list1.isEmpty()) {
            view.Success();
          }
          System.out.println("=========1111");
        }
      }
    });
  }

  /**
   * Requests the homepage with a fixed id "2" and appends entries from the tui_jian data to list4
   * through initFooter without clearing it first.
   */
  private void initNet() {
    NetWorkUtil.OkhttpUtils(Constant.GET_HOMEPAGE, JsonUtils.getHomepage("2", 20, 1), new MyStringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {

      }

      @Override
      public void onResponse(String response, int id) {
        HomepageBean homepageBean = new Gson().fromJson(response, HomepageBean.class);
        if (homepageBean.getData() != null) {
          if (homepageBean.getData().getZhuan_qu().getCode() == 200) {
            if (homepageBean.getData().getZhuan_qu().getData() != null) {
              for (int i = 0; i < homepageBean.getData().getZhuan_qu().getData().size(); i++) {
                HomepageBean.DataBeanXX.TuiJianBean.DataBeanX dataBeanX = homepageBean.getData().getTui_jian().getData().get(i);
                // initFooter adds one row per pass, so the loop's count decides how many rows
                // list4 gains.
                initFooter(dataBeanX);
              }
            } else {
              ToastUtil.showToast("没数据！");
            }
            view.Failed();
          }
        } else {
          ToastUtil.showToast("没数据！");

        }

      }
    });
  }

  /**
   * Sets only the banner image adapter on the bean, with the same Glide options as initHeader.
   */
  private void initHeader1(CourseList1Bean courseList1Bean1) {
    courseList1Bean1.adapter = new BGABanner.Adapter<ImageView, String>() {
      @Override
      public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .centerCrop()
            .dontAnimate();
        //用Glide加载网络图片
        Glide.with(MyApplication.getContext()).load(model).apply(options).into(itemView);
      }
    };
  }

  /**
   * Builds the single header bean: banner data, click targets and category slots. The slot values
   * are copied from the fields as they are at the moment of the call; a later loadClassesList
   * reply copies them again.
   */
  private void initHeader(CourseList1Bean courseList1Bean) {
    // Arrays.asList wraps the current arrays; insert always returns a new array, so later homepage
    // loads never change a header that was already built.
    courseList1Bean.list1 = Arrays.asList(img);
    courseList1Bean.list2 = Arrays.asList(name);
    courseList1Bean.list3 = Arrays.asList(url);
    Log.i("toby", "url2.size(): " + url2.size());
    // url2 is read at click time, so a click uses the ids of the latest homepage reply; the size
    // check stops a click on an empty list from calling get.
    courseList1Bean.adapter2 = (banner, itemView, model, position) -> {
      if (url2.size() != 0) {
        IntentUtil.initIntent2(CourseDetailsActivity.class, url2.get(position));
        Log.d("TGA", "onBannerItemClick: " + url2.get(position));
      }
    };
    courseList1Bean.adapter = new BGABanner.Adapter<ImageView, String>() {
      @Override
      public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Glide is given the application context, so image loads are not tied to an activity; the
        // launcher icon stands in during loading and on error, with centerCrop and no animation.
        RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .centerCrop()
            .dontAnimate();
        //用Glide加载网络图片
        Glide.with(MyApplication.getContext()).load(model).apply(options).into(itemView);
      }
    };
    //    click1: SearchActivity
    //    click2: MessageActivity
    //    click3-6: ClassesActivity
    courseList1Bean.listener1 = IntentUtil.initIntent1(SearchActivity.class);
    courseList1Bean.listener2 = IntentUtil.initIntent1(MessageActivity.class);
    // initSlots below overwrites the bean's listener3 to listener5 with the stored fields, even
    // null ones, so of these defaults only listener6 (slot "4") is kept.
    courseList1Bean.listener3 = IntentUtil.initIntent1(ClassesActivity.class, "1");
    courseList1Bean.listener4 = IntentUtil.initIntent1(ClassesActivity.class, "2");
    courseList1Bean.listener5 = IntentUtil.initIntent1(ClassesActivity.class, "3");
    courseList1Bean.listener6 = IntentUtil.initIntent1(ClassesActivity.class, "4");
    // This reply only parses the code and stores nothing; the slot data comes from
    // loadClassesList.
    NetWorkUtil.OkhttpUtils(Constant.GET_CLASSIFY_LIST, JsonUtils.getClassifyList(SharedUtils.getuId()),
        new MyStringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {

          }

          @Override
          public void onResponse(String response, int id) {
            new Gson().fromJson(response, NClassesBean.class).getCode();
          }
        });
    // Runs before the bean is added; if the classes reply has not come yet the slot fields are
    // still null or stale, and loadClassesList patches the bean later.
    initSlots(courseList1Bean);
    courseList1Bean.text = "课程专区";
    // The bean is added last, so loadClassesList and newMsg find a non-empty list1 only once the
    // header is fully built.
    list1.add(courseList1Bean);
  }

  /**
   * The bean takes the slot data stored by the latest loadClassesList response; loadClassesList
   * calls it again when its reply comes after the homepage.
   */
  private void initSlots(CourseList1Bean courseList1Bean) {
    // The bean always gets a full copy of whatever the fields hold, including values left over
    // from earlier replies.
    courseList1Bean.number1 = num1;
    courseList1Bean.number2 = num2;
    courseList1Bean.number3 = num3;
    courseList1Bean.number4 = num4;
    courseList1Bean.state = state;
    courseList1Bean.title1 = title1;
    courseList1Bean.title2 = title2;
    courseList1Bean.title3 = title3;
    courseList1Bean.title4 = title4;
    courseList1Bean.title5 = title5;
    courseList1Bean.listener3 = listener3;
    courseList1Bean.listener4 = listener4;
    courseList1Bean.listener5 = listener5;
    // The field listener6 goes to the bean's listener7 and listener7 to listener8, while the
    // bean's own listener6 keeps initHeader's slot "4" target.
    courseList1Bean.listener7 = listener6;
    courseList1Bean.listener8 = listener7;
  }

  /**
   * zhuan_qu entries become list2 rows with person_img1 and tui_jian entries become list4 rows
   * with person_img2; both open CourseDetailsActivity with the entry's id.
   */
  private void initContent(HomepageBean.DataBeanXX.ZhuanQuBean zhuanQu, int uId,
      HomepageBean.DataBeanXX.TuiJianBean tj) {
    for (int i = 0; i < zhuanQu.getData().size(); i++) {
      CourseList2Bean courseList2Bean = new CourseList2Bean();
      courseList2Bean.img = zhuanQu.getData().get(i).getPerson_img1();
      courseList2Bean.title1 = zhuanQu.getData().get(i).getTitle();
      courseList2Bean.title2 = zhuanQu.getData().get(i).getBrief();
      courseList2Bean.title3 = zhuanQu.getData().get(i).getTeacher();
      // Same format as the course lists, e.g. 8 lessons at price 20 give "8讲 | 20学分".
      courseList2Bean.xuefen = zhuanQu.getData().get(i).getCourse_nums() + "讲 | "
          + zhuanQu.getData().get(i).getNew_price() + "学分";
      courseList2Bean.number = zhuanQu.getData().get(i).getStudy_person() + "";
      courseList2Bean.listener = IntentUtil.initIntent1(CourseDetailsActivity.class, zhuanQu.getData().get(i).getId());
      list2.add(courseList2Bean);
    }
    for (int i = 0; i < tj.getData().size(); i++) {
      CourseList2Bean courseList2Bean = new CourseList2Bean();
      courseList2Bean.img = tj.getData().get(i).getPerson_img2();
      courseList2Bean.title1 = tj.getData().get(i).getTitle();
      courseList2Bean.title2 = tj.getData().get(i).getBrief();
      courseList2Bean.title3 = tj.getData().get(i).getTeacher();
      courseList2Bean.xuefen = tj.getData().get(i).getCourse_nums() + "讲 | " + tj.getData().get(i).getNew_price() + "学分";
      courseList2Bean.number = tj.getData().get(i).getStudy_person() + "";
      courseList2Bean.listener = IntentUtil.initIntent1(CourseDetailsActivity.class, tj.getData().get(i).getId());
      list4.add(courseList2Bean);
    }

  }

  /**
   * Builds a list4 row like initContent does, but its listener opens CourseDetailsActivity without
   * a course id.
   */
  private void initFooter(HomepageBean.DataBeanXX.TuiJianBean.DataBeanX dataBeanX) {
    CourseList2Bean courseList2Bean = new CourseList2Bean();
    courseList2Bean.img = dataBeanX.getPerson_img2();
    courseList2Bean.title1 = dataBeanX.getTitle();
    courseList2Bean.title2 = dataBeanX.getBrief();
    courseList2Bean.title3 = dataBeanX.getTeacher();
    courseList2Bean.xuefen = dataBeanX.getCourse_nums() + "讲 | " + dataBeanX.getNew_price() + "学分";
    courseList2Bean.number = dataBeanX.getStudy_person() + "";
    courseList2Bean.listener = IntentUtil.initIntent1(CourseDetailsActivity.class);
    list4.add(courseList2Bean);
  }

  /**
   * Returns a copy one element longer, e.g. ["a","b"] plus "c" gives ["a","b","c"]; the input
   * array is left as it was, so lists that wrap it do not change.
   */
  private static String[] insert(String[] arr, String str) {
    int size = arr.length;//获取原数组长度
    String[] newArr = new String[size + 1];//新建一个比原数组多一个空间的新数组
    for (int i = 0; i < size; i++) {
      newArr[i] = arr[i];
    }
    newArr[newArr.length - 1] = str;
    return newArr;
  }


}
