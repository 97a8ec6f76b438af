/*
 * Assigns CourseActivity's annotated view fields from the views with matching ids under a root
 * view, and clears them in unbind; ButterKnife.bind in CourseActivity.onCreate reaches this class.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  public CourseActivity_ViewBinding(CourseActivity target) {
    // When no root is given, the search starts at the window decor view, which holds the layout
    // set just before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.imageCourseIcon = Utils.findRequiredViewAsType(source, R.id.image_course_icon, "field 'imageCourseIcon'", ImageView.class);
    target.textCourseTitle = Utils.findRequiredViewAsType(source, R.id.text_course_title, "field 'textCourseTitle'", TextView.class);
    target.textXuefen = Utils.findRequiredViewAsType(source, R.id.text_xuefen, "field 'textXuefen'", TextView.class);
    target.textShou = Utils.findRequiredViewAsType(source, R.id.text_shou, "field 'textShou'", TextView.class);
    target.textDianzan = Utils.findRequiredViewAsType(source, R.id.text_dianzan, "field 'textDianzan'", TextView.class);
    // toCourse must be a Button, because the field is declared with that type.
    target.toCourse = Utils.findRequiredViewAsType(source, R.id.toCourse, "field 'toCourse'", Button.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // Calling unbind twice throws. The target reference is cleared first, and then every bound
    // field is set back to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageCourseIcon = null;
    target.textCourseTitle = null;
    target.textXuefen = null;
    target.textShou = null;
    target.textDianzan = null;
    target.toCourse = null;
    target.textContent = null;
  }
}
