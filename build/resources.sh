#!/usr/bin/env bash
# What the Android Gradle plugin does before javac on a device build: unpacks the AARs (copied
# into target/aars by maven-dependency-plugin) onto the class path and compiles the app's and the
# AARs' resources with Debian's aapt into the R classes and the resources apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
stamp=$T/resources.stamp
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml build/resources.sh -newer $stamp | head -1)" ]; then
  exit 0
fi
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
packages=com.sollavo.compresslibrary:com.yy.base:cn.bingoogolapple.update
res=()
for f in $T/aars/main/*.aar $T/aars/test/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aar/$name
  unzip -qo "$f" -d "$d"
  out=$T/classes
  [[ $f == $T/aars/test/* ]] && out=$T/test-classes
  if [[ $name == support-compat-* ]]; then
    # ARouter starts activities through these two; the rest of the old support library clashes with androidx.core.
    unzip -qo "$d/classes.jar" android/support/v4/app/ActivityCompat.class android/support/v4/content/ContextCompat.class -d $out
    continue
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  if [ -d "$d/res" ] && [ $out = $T/classes ]; then
    # aapt 1 reads neither <id name=.../> nor a format on a re-declared android: attribute.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages $packages
touch $stamp
