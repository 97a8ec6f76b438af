package com.wt.authenticwineunion.model.bean;

/**
 * One reply in a comment thread: the replier's nickname and the reply text.
 */
public class CommentListBean {

    private String nickname;
    private String content;

    public CommentListBean(String nickname, String content) {
        this.nickname = nickname;
        this.content = content;
    }

    public String getNickname() { return nickname; }
    public String getContent() { return content; }
}
