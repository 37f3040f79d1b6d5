// Stand-in of the simulation library's LocaleItem, written from this project's calls.
package org.colos.ejs.library.utils;

import java.util.Locale;

/** A language the simulation can be shown in, known by its name ("_default_", "es", "en_GB"). */
public class LocaleItem {
  public static final String DEFAULT = "_default_";
  private final String name;
  private final Locale locale;

  private LocaleItem(String name, Locale locale) { this.name = name; this.locale = locale; }

  /** The item of that name, or null when Java knows no such locale. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(DEFAULT, Locale.getDefault());
    for (Locale locale : Locale.getAvailableLocales()) {
      if (!locale.getLanguage().isEmpty() && locale.toString().equals(name)) return new LocaleItem(name, locale);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }
  public Locale getLocale() { return locale; }
  @Override public boolean equals(Object o) { return o instanceof LocaleItem && ((LocaleItem) o).name.equals(name); }
  @Override public int hashCode() { return name.hashCode(); }
  @Override public String toString() { return name; }
}
