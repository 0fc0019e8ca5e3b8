/*
 * Adds poster save and poster share callbacks to the share listener callbacks.
 */
package com.prinolia.basemode.mvp.control;

import com.prinolia.basemode.share.inter.OnShareListener;

public interface IPosterSaveShare extends OnShareListener {
  void isPosterSave();
  void isPosterShare();
}
