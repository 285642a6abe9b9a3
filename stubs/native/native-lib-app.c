/*
 * Stand-in for the app's native library native-lib-app (libnative-lib-app.so), which can't be had
 * here: its key call gives no key, so the reserved domain stays encrypted and unused.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_example_general_data_ReservedDomainProviderImpl_getKeyByFlavours(JNIEnv *env, jobject self, jstring flavour) {
    return (*env)->NewStringUTF(env, "");
}
