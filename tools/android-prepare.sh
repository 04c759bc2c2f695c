#!/usr/bin/env bash
# Runs inside `mvn` (antrun, phase generate-sources), after dependency:copy-dependencies put the
# AAR files in target/aar-files/{main,test}. It unpacks each AAR's classes.jar onto Maven's class
# path (test-only AARs into target/test-classes), links src/main/res with the AARs' res/ by Debian's
# aapt into target/resources.ap_, writes R for the app package and for every package the code reads
# R from (--extra-packages), R for each AAR package from its R.txt (tools/r_classes.py), and
# Robolectric's test_config.properties.
# usage: android-prepare.sh <basedir> <builddir>
set -euo pipefail
base=$1; build=$2
fw=/usr/share/android-framework-res/framework-res.apk
gen=$build/generated-sources/r
for t in aapt unzip python3; do command -v $t >/dev/null || { echo "$t missing: run .ci/run or apt-get install aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$build/aar" "$gen"
mkdir -p "$gen" "$build/classes" "$build/test-classes/com/android/tools"
for scope in main test; do
  dest=$build/classes; [ $scope = test ] && dest=$build/test-classes
  for f in "$build"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$build/aar/$scope/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -qq -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
done

res_args=(); rtxt=()
for d in "$build"/aar/*/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && rtxt+=("$pkg=$d/R.txt")
  fi
done

app_pkg=$(tr '\n' ' ' < "$base/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages res:gr:common:net.branera.adlib:net.branera.homepagelib \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$fw" -J "$gen" -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=$app_pkg
PROPS
python3 "$base/tools/r_classes.py" "$gen/${app_pkg//.//}/R.java" "$gen" "${rtxt[@]}"
