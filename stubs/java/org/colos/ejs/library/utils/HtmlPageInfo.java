// Stand-in of the simulation library's HtmlPageInfo, written from this project's calls.
package org.colos.ejs.library.utils;

/** A description page of the model in one language. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String filePath, title;

  public HtmlPageInfo(LocaleItem localeItem, String filePath, String title) {
    this.localeItem = localeItem;
    this.filePath = filePath;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  @Override public String toString() { return title + " (" + filePath + ")"; }
}
