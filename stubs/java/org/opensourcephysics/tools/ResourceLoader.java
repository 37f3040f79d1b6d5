// Stand-in of the simulation library's ResourceLoader, written from this project's calls.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources as given, then under each search path ("./_data/pointer.gif" under
 * "users/ntnu/fkh/"), as a classpath resource, a file or a URL.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** An applet's paths are classpath paths too. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image of that name, or null when it is found nowhere. */
  public static ImageIcon getImageIcon(String name) {
    String plain = name.startsWith("./") ? name.substring(2) : name;
    URL url = locate(plain);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = locate(searchPaths.get(i) + plain);
    return url == null ? null : new ImageIcon(url);
  }

  private static URL locate(String path) {
    URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
    if (url != null) return url;
    try {
      File file = new File(path);
      if (file.isFile()) return file.toURI().toURL();
      if (!path.contains(":/")) return null;
      url = new URL(path);
      try (InputStream in = url.openStream()) { return url; }
    } catch (IOException exc) { return null; }
  }
}
