/*
 * Runtime-retained annotation giving a required name plus optional alternate names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LocalizedAlias {
    String[] alternate() default {};

    String value();
}
