/*
 * Declares three no-argument callbacks, numbered 21 to 23, for an implementer to supply.
 */
package com.wt.authenticwineunion.model.viewholder;

public interface ICredit2 {

    void initListener21();
    void initListener22();
    void initListener23();
}
