#!/usr/bin/env bash
# Android steps of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. unpack every AAR the build resolved: its classes.jar and libs/*.jar into classes/ (test-classes/ for test-only AARs);
#  2. copy each AAR's res/ for Debian's aapt v1 (build/fix_res.py) and link them with src/main/res into resources.ap_,
#     writing pellenia.base.R and lbr.doxxbet.R (aapt) and each library's own R (build/gen_r.py);
#  3. copy src/main/java less the files listed in build/excluded.txt to src/ (the sources both compilers read);
#  4. write Robolectric's test_config.properties.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
cd "$top"
aars=$out/aars
mkdir -p "$aars" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unpack() { # classpath-file destination
  tr ':' '\n' < "$1" | grep '\.aar$' | while read -r aar; do
    name=$(basename "$aar" .aar)
    if [ ! -d "$aars/$name" ]; then
      mkdir -p "$aars/$name" && unzip -q -o "$aar" -d "$aars/$name"
    fi
    if [ ! -f "$aars/$name/.unpacked-meta-$(basename "$2")" ]; then
      for jar in "$aars/$name/classes.jar" "$aars/$name"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
      done
      touch "$aars/$name/.unpacked-meta-$(basename "$2")"
    fi
    echo "$name"
  done
}
unpack "$out/classpath-main.txt" "$out/classes" > "$out/aars-main.txt"
tr ':' '\n' < "$out/classpath-main.txt" | grep '\.aar$' > "$out/aar-files-main.txt" || true
tr ':' '\n' < "$out/classpath-test.txt" | grep '\.aar$' | grep -vxF -f "$out/aar-files-main.txt" | tr '\n' ':' > "$out/classpath-testonly.txt" || true
unpack "$out/classpath-testonly.txt" "$out/test-classes" > "$out/aars-test.txt"

# Resources: one aapt run over the app's and the libraries' res.
python3 build/fix_res.py "$aars" "$out/aars-main.txt" "$out/android-extra"
res=${APP_RES:-src/main/res}; mkdir -p "$res"
resargs=(-S "$res")
while read -r name; do
  [ -d "$aars/$name/res-aapt" ] && resargs+=(-S "$aars/$name/res-aapt")
done < "$out/aars-main.txt"
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r" "$out/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$out/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${resargs[@]}" \
  -I "$framework" -I "$out/android-extra/android-extra.apk" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  -A "$out/assets" --output-text-symbols "$out" --extra-packages lbr.doxxbet:pellenia.base
python3 build/gen_r.py "$aars" "$out/aars-main.txt" "$out/R.txt" "$out/generated-sources/r"

# Sources that compile: src/main/java less build/excluded.txt.
rm -rf "$out/src"
cp -al src/main/java "$out/src"
{ grep -v '^\s*\(#\|$\)' "${EXCLUDED_LIST:-build/excluded.txt}" || true; } | while read -r f; do rm -f "$out/src/$f"; done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_custom_package=pellenia.base
PROPS
