/*
 * Stand-in for libMakSekure, the native library that holds the app's ads-service address and is
 * not part of this source. It exports KetchAdsService for both LoadMakSekure classes and returns
 * the Java system property "ads.base.url" (an empty string when it is unset), which the start
 * command and the tests set to the address of the ad-service stand-in. It decodes nothing.
 */
#include <jni.h>

static jstring base_url(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "ads.base.url"), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_creative_photo_frames_bikes_MitUtils_LoadMakSekure_KetchAdsService(JNIEnv *env, jobject self) {
    return base_url(env);
}

JNIEXPORT jstring JNICALL
Java_creative_photo_frames_whitepigeon_MitUtils_LoadMakSekure_KetchAdsService(JNIEnv *env, jobject self) {
    return base_url(env);
}
