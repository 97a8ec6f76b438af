/*
 * Two callbacks a view implements to react to a load succeeding or failing.
 */
package com.wt.authenticwineunion.page.course.contract;

public interface Contract {

    void Success();

    void Failed();
}
