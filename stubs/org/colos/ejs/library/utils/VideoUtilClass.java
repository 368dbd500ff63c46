// Plain stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.utils.VideoUtilClass: the stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
