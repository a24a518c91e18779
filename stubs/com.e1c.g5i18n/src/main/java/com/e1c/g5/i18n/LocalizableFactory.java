// Stands in for the platform's factory of message interfaces.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

public final class LocalizableFactory {

  // Each method answers with its @RuString text, {0}, {1}... filled from its arguments.
  public static <T> T create(final Class<T> messages) {
    return messages.cast(Proxy.newProxyInstance(messages.getClassLoader(), new Class<?>[] {messages},
        (proxy, method, args) -> MessageFormat.format(method.getAnnotation(RuString.class).value(), args)));
  }
}
