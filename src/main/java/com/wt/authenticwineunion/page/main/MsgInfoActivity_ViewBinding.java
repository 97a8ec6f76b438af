/*
 * Connects MsgInfoActivity's @BindView fields to views. The constructor looks up each id under a
 * source view, the window's decor view when only the activity is given, and requires it to exist
 * with the stated type; unbind clears the fields again.
 */
package com.wt.authenticwineunion.page.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class MsgInfoActivity_ViewBinding implements Unbinder {
    private MsgInfoActivity target;

    public MsgInfoActivity_ViewBinding(MsgInfoActivity target) {
        // Searches the activity's whole window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public MsgInfoActivity_ViewBinding(MsgInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view has another class,
        // naming the field in the message.
        target.tiTx = Utils.findRequiredViewAsType(source, R.id.ti_tx, "field 'tiTx'", TitleView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvConten = Utils.findRequiredViewAsType(source, R.id.tv_conten, "field 'tvConten'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
        target.tvDianzNum = Utils.findRequiredViewAsType(source, R.id.tv_dianz_num, "field 'tvDianzNum'", TextView.class);
        target.tvDianzPinglun = Utils.findRequiredViewAsType(source, R.id.tv_dianz_pinglun, "field 'tvDianzPinglun'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    }

    @Override
    public void unbind() {
        MsgInfoActivity target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references; code reading them after unbind
        // gets null.
        target.tiTx = null;
        target.tvTitle = null;
        target.tvConten = null;
        target.tvView = null;
        target.tvTime = null;
        target.tvViewNum = null;
        target.tvDianzNum = null;
        target.tvDianzPinglun = null;
        target.rvContent = null;
        target.dianzan = null;
        target.share = null;
        target.webView = null;
        target.ok = null;
        target.et = null;
    }
}
