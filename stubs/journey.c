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
