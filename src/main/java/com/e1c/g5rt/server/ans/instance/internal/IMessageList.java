/*
 * Localizable startup messages, created through LocalizableFactory rather than by Spring, which is
 * why the component scan excludes them.
 */
package com.e1c.g5rt.server.ans.instance.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList {

  IMessageList Messages = LocalizableFactory.create(IMessageList.class);

  @RuString("1С:Аналитика запущена!")
  String analyticsStarted();

  /**
   * The placeholder {0} is filled with the version argument.
   */
  @RuString("Версия {0}")
  String version(String version);
}
