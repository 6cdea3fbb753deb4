#!/usr/bin/env bash
# Android side of the Maven build: unpacks the AARs onto the class paths, links the app's and the
# libraries' resources with Debian's aapt into R classes and a resource APK, and writes the
# config through which Robolectric loads that APK.
# Usage: build/android.sh <target dir> <R package>
set -euo pipefail
target=$1
rpackage=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res" "$target/generated-sources/r" \
    "$target/generated-test-resources/com/android/tools"

# Each AAR: classes (and bundled jars) into the main or the test class path; res/ kept for aapt.
packages=()
resdirs=()
for aar in "$aars"/all/*.aar; do
    name=$(basename "$aar" .aar)
    if [ -f "$aars/main/$name.aar" ]; then classes=$target/classes; else classes=$target/test-classes; fi
    out=$target/aar-res/$name
    if [ ! -f "$out/.done" ]; then
        rm -rf "$out" && mkdir -p "$out"
        unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$out" 2>/dev/null || true
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes"
        done
        # aapt does not know the <id name=".."/> shorthand.
        [ -d "$out/res" ] && { grep -rl "<id name=" "$out/res" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\)[^/]*\/>/<item type="id" name=\1\/>/g'
        touch "$out/.done"
    fi
    [ "$classes" = "$target/classes" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$out/res" ] && resdirs+=(-S "$out/res")
done

# Packages of this project whose R the code imports (it was several modules).
packages+=(com.pelvivel.beauty.home com.pelvivel.beauty.launcher com.pelvivel.beauty.usercenter
    com.pelvivel.beauty.wallpaper com.pelvivel.common.ui com.pelvivel.outapp com.pelvivel.permission
    com.pelvivel.photo com.quatatec.keeplive com.andview.refreshview com.comm.xn.libary)
extra=$(IFS=:; echo "${packages[*]}")

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    "${assets[@]}" --extra-packages "$extra" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Jetifier's part: arouter-api and arouter-compiler name support-library classes where the app has androidx ones.
jetify() {
    perl -0777 -pi -e 's/\x00\x1fandroid\.support\.v4\.app\.Fragment/\x00\x1eandroidx.fragment.app.Fragment/g;
        s/\x00\x1fandroid\/support\/v4\/app\/Fragment/\x00\x1eandroidx\/fragment\/app\/Fragment/g;
        s/\x00\x25android\/support\/v4\/app\/ActivityCompat/\x00\x20androidx\/core\/app\/ActivityCompat/g' "$@"
}
# arouter-compiler and its libraries in one folder, for kapt.
ap=$target/plugins/arouter
if [ ! -f "$ap/classes/.done" ]; then
    rm -rf "$ap/classes"
    for jar in "$ap"/*.jar; do unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$ap/classes"; done
    touch "$ap/classes/.done"
fi
jetify "$target/classes/com/alibaba/android/arouter/launcher/_ARouter.class" \
    "$ap"/classes/com/alibaba/android/arouter/compiler/*/*.class

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$rpackage
EOF
