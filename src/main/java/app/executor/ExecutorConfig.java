/*
 * Exposes one ThreadConfig, built once, as an implicitly static constant.
 */
package app.executor;

import app.config.ThreadConfig;

public interface ExecutorConfig {
    ThreadConfig DEFAULTS = new ThreadConfig(24, null);
}
