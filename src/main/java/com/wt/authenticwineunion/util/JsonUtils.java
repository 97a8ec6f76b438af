/*
 * Builds the JSON request bodies for the app's server calls, one static method per request. Each
 * method creates a fresh JSONObject, puts its arguments under fixed wire keys and returns the
 * object's toString() text, so no state passes between calls and they can run in any order. A
 * JSONException from put is caught and its stack trace printed, and the keys already put are still
 * serialized and returned, so a JSONException never reaches the caller. On Android's JSONObject,
 * putting a null value removes the key, so a null String argument is left out of the output rather
 * than sent as null.
 */
package com.wt.authenticwineunion.util;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    String szImei = "";


    /**
     * Takes no arguments and puts two literal values, so every call returns the same JSON string.
     */
    public static String getToken() {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("account", "YOUR_ACCOUNT");
            object1.put("password", "YOUR_PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    /**
     * uid is a String here, so it is written quoted, while page and num are bare numbers: ("7", 1,
     * 10) gives "uid":"7", "page":1, "num":10. page and num are passed through unchecked, so 0 or
     * a negative value reaches the server as given.
     */
    public static String getHomepage(String uid, int page, int num) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("page", page);
            object1.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    /**
     * yzm is an int and is written as a JSON number, not text. A null wxappOpenid or telUnique
     * drops that key entirely.
     */
    public static String getRegister(String mobile, String password, int yzm, String wxappOpenid, String telUnique) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", mobile);
            object1.put("password", password);
            object1.put("yzm", yzm);
            object1.put("tel_unique", telUnique);
            object1.put("wxapp_openid", wxappOpenid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Same keys as getRegister minus password; the six-argument overload below adds nickname and
     * wxheadimg.
     */
    public static String getCode(String mobile, int yzm, String wxappOpenid, String telUnique) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", mobile);
            object1.put("tel_unique", telUnique);
            object1.put("yzm", yzm);
            object1.put("wxapp_openid", wxappOpenid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Passing null for both nickname and wxheadimg drops both keys, which leaves output equal to
     * the four-argument getCode.
     */
    public static String getCode(String mobile, int yzm, String wxappOpenid, String telUnique, String nickname, String wxheadimg) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", mobile);
            object1.put("tel_unique", telUnique);
            object1.put("yzm", yzm);
            object1.put("wxapp_openid", wxappOpenid);
            object1.put("nickname", nickname);
            object1.put("wxheadimg", wxheadimg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Same key set as getRegister without yzm; password is put exactly as the caller passes it.
     */
    public static String getLogin(String mobile, String password, String wxappOpenid, String telUnique) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", mobile);
            object1.put("password", password);
            object1.put("tel_unique", telUnique);
            object1.put("wxapp_openid", wxappOpenid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Besides mobile and type, puts two literal values under appkey and secret, unique_number from
     * DeviceUtil.getDeviceId() read at call time, and device_type as the string "1", which is
     * written quoted, not as the number 1.
     */
    public static String getYzm(String mobile,int type) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", mobile);
            object1.put("type", type);
            object1.put("appkey", "YOUR_APP_KEY");
            object1.put("secret", "YOUR_APP_SECRET");
            object1.put("unique_number",DeviceUtil.getDeviceId());
            object1.put("device_type",
                    "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * uid is an int here and is written unquoted (7 gives "uid":7), unlike the String uid of
     * getHomepage.
     */
    public static String getUserInfo(int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Pairs uid with tel_unique, the same key that the register, login and password bodies carry.
     */
    public static String getYidi(int uid, String telUnique) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("tel_unique", telUnique);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getClassifyList(int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    public static String getSearch(int page, int num) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * typeId goes out under the lowercase key typeid. A null keywords drops the key, while an
     * empty string is sent as "keywords":"".
     */
    public static String getCourseList(int typeId, String keywords, int page, int num) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("typeid", typeId);
            object1.put("keywords", keywords);
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Also prints the finished JSON to standard output; that print is inside the try, so it is
     * skipped if a put throws.
     */
    public static String getCourseDetails(int course_id, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("course_id", course_id);
            object1.put("uid", uid);

            System.out.println("object=" + object1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * id, type and uid are all JSON numbers; deleteCollect identifies a collection entry
     * differently, by a collect_id string.
     */
    public static String addCollect(int id, int type, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("id", id);
            object1.put("type", type);
            object1.put("uid", uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * put widens star from float to double; a finite value such as 4.5f is written as 4.5. A NaN
     * or infinite star makes put throw JSONException, which is caught, so the returned JSON then
     * holds the six earlier keys and no star.
     */
    public static String addComment(int return_id, int course_id, int type, int uid, int pid, String content, float star) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("return_id", return_id);
            object1.put("course_id", course_id);
            object1.put("type", type);
            object1.put("uid", uid);
            object1.put("pid", pid);
            object1.put("content", content);
            object1.put("star", star);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Sends only course_id and type, with no paging, unlike getCommentList2, which fixes page and
     * num.
     */
    public static String getCommentList(int course_id, int type) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("course_id", course_id);
            object1.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Always asks for page 1 with num 20, since both are constants. The course_id argument is sent
     * under return_id, and type is a String here, so it is written quoted.
     */
    public static String getCommentList2(String course_id, String course_son_id, String type, String pid) {
        JSONObject object1 = new JSONObject();
        try {

            object1.put("page", 1);
            object1.put("num", 20);
            object1.put("return_id", course_id);
            object1.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Identifies the course and carries pay_pass as given, while submitPay identifies an order by
     * its order_number string.
     */
    public static String submitOrder(String payPass, int course_id, int study_score, int uid, int pay_type) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("course_id", course_id);
            object1.put("study_score", study_score);
            object1.put("uid", uid);
            object1.put("pay_pass", payPass);
            object1.put("pay_type", pay_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String submitPay(String order_number, int pay_type, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("order_number", order_number);
            object1.put("pay_type", pay_type);
            object1.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * The coruse_id and coruse_sonid parameters go out as course_id and course_sonid. course_id is
     * a String here but an int in getCourseDetails, so it is written quoted here ("12" against
     * 12).
     */
    public static String addStudyRecode(String coruse_id, int uid, String coruse_sonid, int type) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("course_id", coruse_id);
            object1.put("uid", uid);
            object1.put("course_sonid", coruse_sonid);
            object1.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Same four keys as getCreditDetail and getMyExercise; only the put order differs, and JSON
     * object members are unordered, so equal arguments give equivalent bodies.
     */
    public static String getBuyList(int page, int num, int type, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("page", page);
            object1.put("num", num);
            object1.put("type", type);
            object1.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getCreditDetail(int page, int num, int type, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("page", page);
            object1.put("num", num);
            object1.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getMyExercise(int page, int num, int type, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("page", page);
            object1.put("num", num);
            object1.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getLookRecode(int page, int num, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * recode_id is a String and is written quoted; a null recode_id leaves only uid in the body.
     */
    public static String deleteLookRecode(int uid, String recode_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("recode_id", recode_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * start_time and end_time are passed through as strings with no parsing or range check; a null
     * bound drops its key, so the body then omits that end of the range.
     */
    public static String getInvitedRecode(int uid, String userid, int page, int num, String start_time, String end_time) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("userid", userid);
            object1.put("page", page);
            object1.put("num", num);
            object1.put("start_time", start_time);
            object1.put("end_time", end_time);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getExercises(int page, int num, int course_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("course_id", course_id);
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * topic_id and course_id are Strings here and are written quoted. The debug log sits after the
     * try, so it runs even when a put has thrown, and it shows whatever keys were put.
     */
    public static String getExercisesDetails(int page, int num, String topic_id, String course_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("topic_id", topic_id);
            object1.put("page", page);
            object1.put("num", num);
            object1.put("course_id", course_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("toby", "object.toString(): " + object1.toString());
        return object1.toString();
    }

    /**
     * Same body as the four-argument overload minus course_id.
     */
    public static String getExercisesDetails(int page, int num, String topic_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("topic_id", topic_id);
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("toby", "object.toString(): " + object1.toString());

        return object1.toString();
    }
    /**
     * Same paging keys as getExercisesDetails, but filtered by teacher_id in place of topic_id.
     */
    public static String getExercisesDetails1(int page, int num, String teacher_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("teacher_id", teacher_id);
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("toby", "object.toString(): " + object1.toString());

        return object1.toString();
    }
    /**
     * img_content is sent under the key content. topic_id and course_id are ints here, although
     * getExercisesDetails takes them as Strings, so here they are written unquoted.
     */
    public static String addAnswer(int uid, String title, String img_content, int topic_id, int course_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("title", title);
            object1.put("content", img_content);
            object1.put("topic_id", topic_id);
            object1.put("course_id", course_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getAnswer(int page, int num, int topic_person_id, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("page", page);
            object1.put("num", num);
            object1.put("topic_person_id", topic_person_id);
            object1.put("uid",uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Carries two user ids, see_uid and uid, alongside type and return_id, and logs the finished
     * body at info level before returning.
     */
    public static String addLick(int type, int return_id, int see_uid, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("type", type);
            object1.put("return_id", return_id);
            object1.put("see_uid", see_uid);
            object1.put("uid", uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("tobys", "addLick: " + object1.toString());
        return object1.toString();
    }

    /**
     * Keyed by topic_id and type, where getAnswer uses topic_person_id and uid.
     */
    public static String getUserAnswer(int page, int num, int topic_id, int type) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("page", page);
            object1.put("num", num);
            object1.put("topic_id", topic_id);
            object1.put("type", type);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Builds exactly the same four keys as getAnswer; the only difference is the info-level log of
     * the body.
     */
    public static String getUsersAnswer(int page, int num, int topic_person_id, int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("page", page);
            object1.put("num", num);
            object1.put("topic_person_id", topic_person_id);
            object1.put("uid",uid);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("tobys", "getUsersAnswer: "+object1.toString());
        return object1.toString();
    }

    /**
     * imgId goes out under img_id.
     */
    public static String addInviteImg(int uid, int imgId) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("img_id", imgId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * The type parameter is sent under the key auth_type.
     */
    public static String getUserAgreement(int type) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("auth_type", type);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * courseSonId is an int here, so course_sonid is written unquoted; addDownloadRecode sends the
     * same key from a String, quoted.
     */
    public static String addDownloadNum(int uid, int courseSonId) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("course_sonid", courseSonId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * courseType is sent under the plain key type.
     */
    public static String getPoster(int uid, int course_id, int course_sonid, int courseType) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("course_id", course_id);
            object1.put("course_sonid", course_sonid);
            object1.put("type", courseType);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    /**
     * Omits course_sonid and type entirely rather than sending default values.
     */
    public static String getPoster(int uid, int course_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("course_id", course_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    public static String getMeCollect(int uid, int type, int page, int num) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("type", type);
            object1.put("page", page);
            object1.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    public static String deleteCollect(int uid, String collect_id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("collect_id", collect_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * type picks which single field joins uid, and the other two arguments are ignored. For
     * example, type 2 with nickname "abc" gives only uid and nickname; type 1 sends icon as a
     * number, type 3 sends sex as a string, and any other type sends uid alone.
     */
    public static String updateUserInfo(int uid, int type, int icon, String nickname, String sex) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            if (type == 1) {
                object1.put("icon", icon);
            } else if (type == 2) {
                object1.put("nickname", nickname);
            } else if (type == 3) {
                object1.put("sex", sex);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    /**
     * Has no uid or tel_unique. code is a String here, so yzm is written quoted, unlike the int
     * yzm of getRegister and getCode.
     */
    public static String updateUserPhone1(String phone, String code) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", phone);
            object1.put("yzm", code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * type is a String here and is written quoted, for example "2" rather than 2.
     */
    public static String updateUserPhone2(String phone, String password, String type, String code, int uid, String telUnique) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("mobile", phone);
            object1.put("password", password);
            object1.put("type", type);
            object1.put("yzm", code);
            object1.put("uid", uid);
            object1.put("tel_unique", telUnique);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    /**
     * The one password argument fills both password and repassword, so the two values always
     * match.
     */
    public static String updateUserPhone2(String password, int uid, String telUnique) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("password", password);
            object1.put("repassword", password);
            object1.put("uid", uid);
            object1.put("tel_unique", telUnique);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Carries only wxapp_openid, nickname and wxheadimg, with no mobile or password; null nickname
     * or wxheadimg drops that key.
     */
    public static String getThreeLogin(String wxapp_openid, String nickname, String wxheadimg) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("wxapp_openid", wxapp_openid);
            object1.put("nickname", nickname);
            object1.put("wxheadimg", wxheadimg);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    public static String getStudyList(int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * index is sent under score and cardnumer under study_number, both as strings.
     */
    public static String sendScore(int uid, String index, String cardnumer) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("score", index);
            object1.put("study_number", cardnumer);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getMessageList(int uid,int page,int num) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("page", page);
            object1.put("num", num);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * id is a String and is written quoted next to the numeric uid.
     */
    public static String getMessageDetail(int uid,  String id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * Same course_sonid key as addDownloadNum, but taken from a String, so it is written quoted.
     */
    public static String addDownloadRecode(int uid, String id) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("course_sonid", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    public static String getDownloadRecode(int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    public static String getBookImg(int uid) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
    /**
     * bookId is numeric but levelId is a String, so book_id is written bare and level_id quoted.
     */
    public static String addBookImg(int uid,int bookId,String levelId) {
        JSONObject object1 = new JSONObject();
        try {
            object1.put("uid", uid);
            object1.put("book_id", bookId);
            object1.put("level_id", levelId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }

    /**
     * 获取余额
     */
    public static String getBanlance(int uid) {
        JSONObject object1 = new JSONObject();
        try {
            // uid is the only key, the same body shape as getUserInfo.
            object1.put("uid",uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object1.toString();
    }
}
