/*
 * Plain stand-in for the app's native engine, the library "Journey", which is not here. Each native
 * method writes one android.util.Log line, tag "Journey", naming class, callback and the values it got.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void say (JNIEnv *env, jstring strText) {
	jclass pLog = (*env)->FindClass(env, "android/util/Log");
	jmethodID pInfo = (*env)->GetStaticMethodID(env, pLog, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, pLog, pInfo, (*env)->NewStringUTF(env, "Journey"), strText);
}
static void sayf (JNIEnv *env, const char *strFormat, ...) {
	char strText[256];
	va_list pArgs;
	va_start(pArgs, strFormat);
	vsnprintf(strText, sizeof strText, strFormat, pArgs);
	va_end(pArgs);
	say(env, (*env)->NewStringUTF(env, strText));
}

#define CALLBACK(package, name, callback) \
	JNIEXPORT void JNICALL Java_##package##_##name##_##callback (JNIEnv *env, jobject self) { \
		sayf(env, #name "." #callback); \
	}

CALLBACK(com_valvirio_cbtbdfejpn, Activity, BackCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, CreateCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, DestroyCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, PauseCallback)
CALLBACK(com_valvirio_cbtbdfejpn, Activity, ResumeCallback)

JNIEXPORT void JNICALL Java_com_valvirio_cbtbdfejpn_Activity_ActivityResultCallback (JNIEnv *env, jobject self, jint iRequestCode, jint iResultCode, jobject pData) {
	sayf(env, "Activity.ActivityResultCallback request=%d result=%d data=%s", iRequestCode, iResultCode, pData ? "yes" : "no");
}

CALLBACK(quarovo_thanatos, ThanatosAndroidSurfaceHolderCallback, ChangeCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidSurfaceHolderCallback, DestroyCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidTextWatcher, ChangeCallback)
CALLBACK(quarovo_thanatos, ThanatosAndroidRunnable, RunCallback)
CALLBACK(quarovo_orthrus, OrthrusAndroidServiceConnection, DisconnectCallback)
CALLBACK(quarovo_nemesis, NemesisAndroidRunnable, RunCallback)

/* The stand-in takes whole gestures. */
JNIEXPORT jboolean JNICALL Java_quarovo_thanatos_ThanatosAndroidSurfaceView_TouchCallback (JNIEnv *env, jobject self, jobject pEvent) {
	jclass pClass = (*env)->GetObjectClass(env, pEvent);
	jint iAction = (*env)->CallIntMethod(env, pEvent, (*env)->GetMethodID(env, pClass, "getActionMasked", "()I"));
	jfloat fX = (*env)->CallFloatMethod(env, pEvent, (*env)->GetMethodID(env, pClass, "getX", "()F"));
	jfloat fY = (*env)->CallFloatMethod(env, pEvent, (*env)->GetMethodID(env, pClass, "getY", "()F"));
	sayf(env, "ThanatosAndroidSurfaceView.TouchCallback action=%d x=%g y=%g", iAction, fX, fY);
	return JNI_TRUE;
}
/* Back (KEYCODE_BACK, 4) falls through to the default handling; every other key is consumed. */
JNIEXPORT jboolean JNICALL Java_quarovo_thanatos_ThanatosAndroidEditText_KeyCallback (JNIEnv *env, jobject self, jint iCode, jobject pEvent) {
	sayf(env, "ThanatosAndroidEditText.KeyCallback code=%d", iCode);
	return iCode != 4;
}
JNIEXPORT jboolean JNICALL Java_quarovo_thanatos_ThanatosAndroidOnEditorActionListener_ActionCallback (JNIEnv *env, jobject self, jint iAction) {
	sayf(env, "ThanatosAndroidOnEditorActionListener.ActionCallback action=%d", iAction);
	return JNI_TRUE;
}
JNIEXPORT void JNICALL Java_quarovo_orthrus_OrthrusAndroidServiceConnection_ConnectCallback (JNIEnv *env, jobject self, jobject oBinder) {
	sayf(env, "OrthrusAndroidServiceConnection.ConnectCallback binder=%s", oBinder ? "yes" : "no");
}

/* Logs the string as it came, after the callback's name and a colon. */
static void sayString (JNIEnv *env, const char *strName, jstring strData) {
	jstring strText = (*env)->NewStringUTF(env, strName);
	jmethodID pConcat = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, strText), "concat", "(Ljava/lang/String;)Ljava/lang/String;");
	say(env, (*env)->CallObjectMethod(env, strText, pConcat, strData ? strData : (*env)->NewStringUTF(env, "null")));
}
#define STRING_CALLBACK(package, name, callback) \
	JNIEXPORT void JNICALL Java_##package##_##name##_##callback (JNIEnv *env, jobject self, jstring strData) { \
		sayString(env, #name "." #callback ":", strData); \
	}

STRING_CALLBACK(quarovo_nemesis, NemesisAndroidJavaScriptInterface, DrawCallback)
STRING_CALLBACK(quarovo_nemesis, NemesisAndroidJavaScriptInterface, ReportCallback)
STRING_CALLBACK(quarovo_nemesis, NemesisAndroidValueCallback, ReceiveCallback)
