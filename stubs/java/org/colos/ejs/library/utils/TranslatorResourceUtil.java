// Stand-in of the simulation library's TranslatorResourceUtil, written from this project's calls.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The model's translated texts, from the ResourceBundle of the given name. */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The text of key for the item's locale, or null when there is none. */
  public String getString(String key, LocaleItem item) {
    try {
      return ResourceBundle.getBundle(bundleName, item.getLocale()).getString(key);
    } catch (MissingResourceException exc) { return null; }
  }
}
