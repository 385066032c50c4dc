/*
 * Starts an app and service prompt and registers result callbacks under string keys.
 */
package prompt;

public interface PromptHandler {
	void startPrompt(boolean isAppInstalled, String appName, String packageName, Class<?> serviceClass);
	void registerAsCallback(String key, ResultCallback callback);
}
