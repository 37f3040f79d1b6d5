// Stand-in of the simulation library's video tool, written from this project's calls: a plain
// stand-in, since nothing of it is called; the simulation only keeps one.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
