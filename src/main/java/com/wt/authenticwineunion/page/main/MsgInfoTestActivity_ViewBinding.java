/*
 * Fills each @BindView field of MsgInfoTestActivity by finding its id in a source view and casting
 * the view to the field's type, and clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as the source, so the layout must already be
 * set with setContentView. Unbind drops the stored target, so calling it a second time throws.
 */
package com.wt.authenticwineunion.page.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class MsgInfoTestActivity_ViewBinding implements Unbinder {
  private MsgInfoTestActivity target;

  @UiThread
  public MsgInfoTestActivity_ViewBinding(MsgInfoTestActivity target) {
    // The decor view holds the whole layout set by setContentView, so each id can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInfoTestActivity_ViewBinding(MsgInfoTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view is not of the
    // expected class, and it names the quoted field in that error.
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
    MsgInfoTestActivity target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
