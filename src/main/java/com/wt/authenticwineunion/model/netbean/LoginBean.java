/*
 * Mutable record of one user's account data in which every field but one is a String. Each field
 * has a plain getter and setter that neither validates nor converts, so a caller reading scores,
 * counts or times gets back exactly the text that was stored. Only the default constructor exists,
 * so a new instance starts with every field null and is filled one setter at a time.
 */
package com.wt.authenticwineunion.model.netbean;

public class LoginBean {

    /**
     * id, userid and uid are three separate fields with independent setters; nothing here links
     * them, so setting one leaves the others unchanged.
     */
    private String id;
    private String userid;
    private String study_number;
    private String username;
    private String nickname;
    private String mobile;
    /**
     * password and no_pass are separate fields, and setting one does not touch the other.
     */
    private String password;
    private String no_pass;
    private String sex;
    private String wxapp_openid;
    /**
     * Typed as Object rather than String, so getTel_unique returns whatever was stored and a
     * caller must check its type before casting.
     */
    private Object tel_unique;
    /**
     * create_time and update_time are plain strings with no enforced format. Ordering them by
     * string comparison only works if whatever supplies them uses a fixed-width layout.
     */
    private String create_time;
    private String update_time;
    /**
     * Kept as text rather than boolean, so any comparison against a particular value is left to
     * the caller.
     */
    private String is_login;
    private String status;
    private String icon;
    /**
     * The score, pay and count fields below hold numbers as text, so summing or comparing them
     * needs parsing first. An empty or non-numeric value would make Integer.parseInt throw
     * NumberFormatException.
     */
    private String study_score;
    private String total_score;
    private String totalpay;
    private String logincount;
    private String study_level;
    /**
     * book_id and the three visit fields are independent strings with no checks on their content
     * or length.
     */
    private String book_id;
    private String visited_code;
    private String visit_ewm;
    private String visit_img;
    private String uid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStudy_number() {
        return study_number;
    }

    public void setStudy_number(String study_number) {
        this.study_number = study_number;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNo_pass() {
        return no_pass;
    }

    public void setNo_pass(String no_pass) {
        this.no_pass = no_pass;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWxapp_openid() {
        return wxapp_openid;
    }

    public void setWxapp_openid(String wxapp_openid) {
        this.wxapp_openid = wxapp_openid;
    }

    /**
     * Returns the stored Object as is, or null when it was never set.
     */
    public Object getTel_unique() {
        return tel_unique;
    }

    public void setTel_unique(Object tel_unique) {
        this.tel_unique = tel_unique;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIs_login() {
        return is_login;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStudy_score() {
        return study_score;
    }

    public void setStudy_score(String study_score) {
        this.study_score = study_score;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getTotalpay() {
        return totalpay;
    }

    public void setTotalpay(String totalpay) {
        this.totalpay = totalpay;
    }

    public String getLogincount() {
        return logincount;
    }

    public void setLogincount(String logincount) {
        this.logincount = logincount;
    }

    public String getStudy_level() {
        return study_level;
    }

    public void setStudy_level(String study_level) {
        this.study_level = study_level;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getVisited_code() {
        return visited_code;
    }

    public void setVisited_code(String visited_code) {
        this.visited_code = visited_code;
    }

    public String getVisit_ewm() {
        return visit_ewm;
    }

    public void setVisit_ewm(String visit_ewm) {
        this.visit_ewm = visit_ewm;
    }

    public String getVisit_img() {
        return visit_img;
    }

    public void setVisit_img(String visit_img) {
        this.visit_img = visit_img;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
