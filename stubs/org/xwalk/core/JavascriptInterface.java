// Stand-in for Crosswalk's annotation, which no registry serves: marks methods that page script may call.
package org.xwalk.core;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterface {
}
