/*
 * Stand-in for the managed runtime's native side: the JNI bridge that mono.android.Runtime binds
 * each registered native method to. There is one function a signature shape, with that shape's
 * exact prototype (no varargs); each boxes its arguments and hands the call to Runtime.invoke.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

// kinds has a letter an argument: 'I' for an int, which is boxed, 'L' for an object.
static jobject call (JNIEnv *env, jobject self, const char *kinds, const jvalue *arg)
{
	jint n = (jint) strlen (kinds);
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	jmethodID box = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	jobjectArray args = (*env)->NewObjectArray (env, n, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (jint i = 0; i < n; i++)
		(*env)->SetObjectArrayElement (env, args, i, kinds [i] == 'I' ? (*env)->CallStaticObjectMethodA (env, integer, box, &arg [i]) : arg [i].l);
	jvalue v [] = { { .l = self }, { .l = args } };
	return (*env)->CallStaticObjectMethodA (env, runtime, invoke, v);
}

// Runtime.invoke returns no null for a primitive result; a null here means its exception is pending.
static jboolean z (JNIEnv *env, jobject o)
{
	return o ? (*env)->CallBooleanMethodA (env, o, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z"), NULL) : JNI_FALSE;
}

static jint i (JNIEnv *env, jobject o)
{
	return o ? (*env)->CallIntMethodA (env, o, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Integer"), "intValue", "()I"), NULL) : 0;
}

static void V (JNIEnv *env, jobject self) { call (env, self, "", NULL); }
static void VL (JNIEnv *env, jobject self, jobject a) { jvalue v [] = { { .l = a } }; call (env, self, "L", v); }
static void VLL (JNIEnv *env, jobject self, jobject a, jobject b) { jvalue v [] = { { .l = a }, { .l = b } }; call (env, self, "LL", v); }
static void VLI (JNIEnv *env, jobject self, jobject a, jint b) { jvalue v [] = { { .l = a }, { .i = b } }; call (env, self, "LI", v); }
static void VIL (JNIEnv *env, jobject self, jint a, jobject b) { jvalue v [] = { { .i = a }, { .l = b } }; call (env, self, "IL", v); }
static void VIIL (JNIEnv *env, jobject self, jint a, jint b, jobject c) { jvalue v [] = { { .i = a }, { .i = b }, { .l = c } }; call (env, self, "IIL", v); }
static jboolean ZL (JNIEnv *env, jobject self, jobject a) { jvalue v [] = { { .l = a } }; return z (env, call (env, self, "L", v)); }
static jboolean ZIL (JNIEnv *env, jobject self, jint a, jobject b) { jvalue v [] = { { .i = a }, { .l = b } }; return z (env, call (env, self, "IL", v)); }
static jint I (JNIEnv *env, jobject self) { return i (env, call (env, self, "", NULL)); }
static jobject L (JNIEnv *env, jobject self) { return call (env, self, "", NULL); }
static jobject LL (JNIEnv *env, jobject self, jobject a) { jvalue v [] = { { .l = a } }; return call (env, self, "L", v); }
static jobject LI (JNIEnv *env, jobject self, jint a) { jvalue v [] = { { .i = a } }; return call (env, self, "I", v); }
static jobject LLI (JNIEnv *env, jobject self, jobject a, jint b) { jvalue v [] = { { .l = a }, { .i = b } }; return call (env, self, "LI", v); }

// Shape: the return type's letter, then the arguments' ('L' for any object).
static const struct { const char *shape; void *fn; } shapes [] = {
	{ "V", V }, { "VL", VL }, { "VLL", VLL }, { "VLI", VLI }, { "VIL", VIL }, { "VIIL", VIIL }, { "ZL", ZL },
	{ "ZIL", ZIL }, { "I", I }, { "L", L }, { "LL", LL }, { "LI", LI }, { "LLI", LLI },
};

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass cls, jstring name, jstring sig, jstring shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, rt);
		invoke = (*env)->GetStaticMethodID (env, rt, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	JNINativeMethod m = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, sig, NULL), NULL };
	for (size_t k = 0; k < sizeof shapes / sizeof shapes [0]; k++)
		if (!strcmp (s, shapes [k].shape))
			m.fnPtr = shapes [k].fn;
	jint r = m.fnPtr ? (*env)->RegisterNatives (env, cls, &m, 1) : JNI_ERR;
	(*env)->ReleaseStringUTFChars (env, shape, s);
	(*env)->ReleaseStringUTFChars (env, name, m.name);
	(*env)->ReleaseStringUTFChars (env, sig, m.signature);
	return r == JNI_OK;
}
