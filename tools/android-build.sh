#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class path, gathers the app's
# sources that compile, links the resources with aapt (R classes and the resources apk) and tells
# Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "aapt, unzip and $FRAMEWORK are needed: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

# 1. every AAR unzipped; its classes (and libs/*.jar) into target/classes
rm -rf "$T/aars-exploded"; mkdir -p "$T/aars-exploded" "$T/classes"
for aar in "$T"/aars/*.aar; do
  d="$T/aars-exploded/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  # SmartRefreshLayout 2.0.5 is built on the support library: moved onto AndroidX as Jetifier would
  case "$aar" in *scwang90*) java -cp "$T/jetifier/*" org.pantsbuild.jarjar.Main process \
    tools/jetifier-rules.txt "$d/classes.jar" "$d/classes-x.jar" && mv "$d/classes-x.jar" "$d/classes.jar";; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
done

# 2. the app's sources: src/main/java less the files that don't compile yet (tools/excluded-sources.txt)
rm -rf "$T/app-sources"; mkdir -p "$T/app-sources"
grep -v '^\s*\(#\|$\)' tools/excluded-sources.txt | sed 's|^|./|' > "$T/excluded.lst" || true
(cd src/main/java && find . -type f | grep -vxF -f "../../../$T/excluded.lst" > "../../../$T/included.lst" || true
 tar -cf - -T "../../../$T/included.lst" | tar -xf - -C "../../../$T/app-sources")

# 3. resources: R for the app and each AAR package, and the resources apk
res=(-S src/main/res); pkgs=()
for d in "$T"/aars-exploded/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# and the R of each outside SDK stood in for in stubs/ whose R the code reads
pkgs+=(com.tencent.qcloud.tim.uikit com.just.agentweb com.baidu.ar.camera com.allenliu.versionchecklib com.chinaums.pppay)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):androidx.databinding.library:app.tiny.partygo" -F "$T/resources.ap_"

# 4. where Robolectric finds them
mkdir -p "$T/generated-test-resources/robolectric/com/android/tools"
cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.telnevel.yonglian
PROPS
