#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Takes the AAR files that maven-dependency-plugin copied to
# target/aar-files/{main,test}/ and
#   1. unpacks each to target/aar/<scope>/<name>/ (classes.jar, libs/, res/, R.txt, AndroidManifest.xml, ...)
#   2. unzips classes.jar + libs/*.jar of main AARs into target/classes, of test AARs into target/test-classes
#      (Maven puts those two directories first on the javac, kotlinc and surefire class paths)
#   3. runs aapt v1 once over the app's res/ and every AAR's res/, writing R.java for the app package and for
#      every AAR package with a non-empty R.txt (into target/generated-sources/r), and the binary resource
#      table target/resources.ap_ (with the app's assets, next to APP_RES_DIR) that Robolectric loads (src/test/resources/com/android/tools/test_config.properties)
# usage: android-prep.sh BUILD_DIR MANIFEST APP_RES_DIR FRAMEWORK_APK_OR_JAR NEWER_ANDROID_ATTRS
#   NEWER_ANDROID_ATTRS: space separated android: attributes unknown to the framework linked against
#   (API 29 for Debian's framework-res.apk: "lStar"); declare-styleables that reference them get a local
#   attr of the same R field name instead (R.styleable.X_android_lStar keeps existing; the value is ignored).
set -euo pipefail
B=$1 MANIFEST=$2 APP_RES=$3 FRAMEWORK=$4 NEWER_ATTRS=$5
AAPT=${AAPT:-aapt}
rm -rf "$B/aar" "$B/generated-sources/r"
mkdir -p "$B/aar" "$B/generated-sources/r" "$B/classes" "$B/test-classes"
res_args=() pkgs=()
for scope in main test; do
  out=$B/classes; [ "$scope" = test ] && out=$B/test-classes
  for f in "$B/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$B/aar/$scope/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 does not know AGP 8's <id name="x"/> shorthand
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      for a in $NEWER_ATTRS; do
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"float\"/>#g" {} +
      done
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" -A "$(dirname "$APP_RES")/assets" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$extra" \
  -F "$B/resources.ap_"
echo "android-prep: $(ls "$B/aar-files/main" | wc -l) main + $(ls "$B/aar-files/test" 2>/dev/null | wc -l) test AARs," \
     "$(find "$B/generated-sources/r" -name R.java | wc -l) R.java, $(stat -c %s "$B/resources.ap_") bytes resources.ap_"
