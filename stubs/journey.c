/* Plain stand-in for the native engine "Journey": each callback logs class, callback and values. */
#include <jni.h>

/* Logs the formatted text, then strData as it came, if there is one. */
static void say (JNIEnv *env, jstring strData, const char *strFormat, ...) {
	char strText[256];
	va_list pArgs;
	va_start(pArgs, strFormat);
	vsnprintf(strText, sizeof strText, strFormat, pArgs);
	va_end(pArgs);
	jstring strLine = (*env)->NewStringUTF(env, strText);
	if (strData) {
		jmethodID pConcat = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, strLine), "concat", "(Ljava/lang/String;)Ljava/lang/String;");
		strLine = (*env)->CallObjectMethod(env, strLine, pConcat, strData);
	}
	jclass pLog = (*env)->FindClass(env, "android/util/Log");
	jmethodID pInfo = (*env)->GetStaticMethodID(env, pLog, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, pLog, pInfo, (*env)->NewStringUTF(env, "Journey"), strLine);
}
#define JAVA(package, name, callback) JNIEXPORT JNICALL Java_##package##_##name##_##callback
#define CALLBACK(package, name, callback) \
	void JAVA(package, name, callback) (JNIEnv *env, jobject self) { say(env, NULL, #name "." #callback); }
#define STRING_CALLBACK(package, name, callback) \
	void JAVA(package, name, callback) (JNIEnv *env, jobject self, jstring strData) { \
		say(env, strData ? strData : (*env)->NewStringUTF(env, "null"), #name "." #callback ":"); \
	}

CALLBACK(com_valvirio_cbtbdfejpn, Activity, BackCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, CreateCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, DestroyCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, PauseCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, ResumeCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidSurfaceHolderCallback, ChangeCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidSurfaceHolderCallback, DestroyCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidTextWatcher, ChangeCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidRunnable, RunCallback)
CALLBACK(quarovo_orthrus, OrthrusAndroidServiceConnection, DisconnectCallback)
CALLBACK(quarovo_nemesis, NemesisAndroidRunnable, RunCallback)
STRING_CALLBACK(quarovo_nemesis, NemesisAndroidJavaScriptInterface, DrawCallback)
STRING_CALLBACK(quarovo_nemesis, NemesisAndroidJavaScriptInterface, ReportCallback)
STRING_CALLBACK(quarovo_nemesis, NemesisAndroidValueCallback, ReceiveCallback)

void JAVA(com_valvirio_cbtbdfejpn, Activity, ActivityResultCallback) (JNIEnv *env, jobject self, jint iRequestCode, jint iResultCode, jobject pData) {
	say(env, NULL, "Activity.ActivityResultCallback request=%d result=%d data=%s", iRequestCode, iResultCode, pData ? "yes" : "no");
}
void JAVA(quarovo_orthrus, OrthrusAndroidServiceConnection, ConnectCallback) (JNIEnv *env, jobject self, jobject oBinder) {
	say(env, NULL, "OrthrusAndroidServiceConnection.ConnectCallback binder=%s", oBinder ? "yes" : "no");
}
jboolean JAVA(quarovo_thanatos, ThanatosAndroidSurfaceView, TouchCallback) (JNIEnv *env, jobject self, jobject pEvent) {
	jclass pClass = (*env)->GetObjectClass(env, pEvent);
	say(env, NULL, "ThanatosAndroidSurfaceView.TouchCallback action=%d x=%g y=%g",
		(*env)->CallIntMethod(env, pEvent, (*env)->GetMethodID(env, pClass, "getActionMasked", "()I")),
		(*env)->CallFloatMethod(env, pEvent, (*env)->GetMethodID(env, pClass, "getX", "()F")),
		(*env)->CallFloatMethod(env, pEvent, (*env)->GetMethodID(env, pClass, "getY", "()F")));
	return JNI_TRUE;
}
/* Back (4) falls through to the default handling. */
jboolean JAVA(quarovo_thanatos, ThanatosAndroidEditText, KeyCallback) (JNIEnv *env, jobject self, jint iCode, jobject pEvent) {
	say(env, NULL, "ThanatosAndroidEditText.KeyCallback code=%d", iCode);
	return iCode != 4;
}
jboolean JAVA(quarovo_thanatos, ThanatosAndroidOnEditorActionListener, ActionCallback) (JNIEnv *env, jobject self, jint iAction) {
	say(env, NULL, "ThanatosAndroidOnEditorActionListener.ActionCallback action=%d", iAction);
	return JNI_TRUE;
}
