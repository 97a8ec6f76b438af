/*
 * Binds the nine view fields of a DownloadAdapter.DownloadViewHolder1 to views in its row and
 * releases them in unbind. ButterKnife.bind, called in the holder constructor, finds this class
 * through the holder's binary name plus _ViewBinding.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class DownloadAdapter$DownloadViewHolder1_ViewBinding implements Unbinder {
  private DownloadAdapter.DownloadViewHolder1 target;

  public DownloadAdapter$DownloadViewHolder1_ViewBinding(DownloadAdapter.DownloadViewHolder1 target,
      View source) {
    this.target = target;

    // A row without one of these ids, or with a view of another class, makes the lookup throw
    // IllegalStateException naming the quoted field.
    target.list1Img = Utils.findRequiredViewAsType(source, R.id.list1_img, "field 'list1Img'", ImageView.class);
    target.list1Title = Utils.findRequiredViewAsType(source, R.id.list1_title, "field 'list1Title'", TextView.class);
    target.list1Content2 = Utils.findRequiredViewAsType(source, R.id.list1_content2, "field 'list1Content2'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.baifenbi = Utils.findRequiredViewAsType(source, R.id.baifenbi, "field 'baifenbi'", TextView.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    target.list1Look = Utils.findRequiredViewAsType(source, R.id.list1_look, "field 'list1Look'", TextView.class);
    target.imgDelte = Utils.findRequiredViewAsType(source, R.id.img_delte, "field 'imgDelte'", ImageView.class);
    target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadAdapter.DownloadViewHolder1 target = this.target;
    // Only the first unbind gets past this check. It forgets the target, then nulls every field so
    // the holder keeps no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1Img = null;
    target.list1Title = null;
    target.list1Content2 = null;
    target.time = null;
    target.baifenbi = null;
    target.fen = null;
    target.list1Look = null;
    target.imgDelte = null;
    target.list1Linear = null;
  }
}
