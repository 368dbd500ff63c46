// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.utils.LocaleItem:
// a language the simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The item for a name such as "es" or "pt_BR" */
  public static LocaleItem getLocaleItem(String name) {
    return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-')));
  }

  public Locale getLocale() { return locale; }
}
