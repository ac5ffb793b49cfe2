/*
 * Callback contract with one method that receives an int index.
 */
package com.norvara.kids.abc.activities;

public interface OnIndexChangedListener {
    public void onIndexChanged(int index);
}
